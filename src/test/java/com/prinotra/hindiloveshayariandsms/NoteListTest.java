/*
 * Checks the notes screen opened from menu item action_two: added notes are numbered from 1, they
 * survive reopening the screen, and blank input is refused with a toast.
 */
package com.prinotra.hindiloveshayariandsms;

import static com.prinotra.hindiloveshayariandsms.Screens.openFromMenu;
import static com.prinotra.hindiloveshayariandsms.Screens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.prinotra.hindiloveshayariandsms.activities.NoteList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoteListTest {

    private static void add(NoteList notes, String note) {
        ((EditText) notes.findViewById(R.id.note_input)).setText(note);
        notes.findViewById(R.id.note_add).performClick();
    }

    private static String row(NoteList notes, int position) {
        ListView list = (ListView) notes.findViewById(R.id.note_list);
        View row = list.getAdapter().getView(position, null, list);
        // A row reads as its number, a space, then the note text.
        return text(row, R.id.list_text_number) + " " + text(row, R.id.list_text_type);
    }

    @Test
    public void notesAreNumberedAndStillThereWhenReopened() {
        NoteList notes = openFromMenu(R.id.action_two, NoteList.class);
        add(notes, "Buy red roses");
        add(notes, "Call Meera at eight");
        // Numbers come from list position, not from the note itself.
        assertEquals("1 Buy red roses", row(notes, 0));
        assertEquals("2 Call Meera at eight", row(notes, 1));

        // A fresh activity reloads the notes from the saved preference, so both rows come back in
        // order.
        NoteList reopened = openFromMenu(R.id.action_two, NoteList.class);
        assertEquals(2, ((ListView) reopened.findViewById(R.id.note_list)).getAdapter().getCount());
        assertEquals("2 Call Meera at eight", row(reopened, 1));
    }

    @Test
    public void emptyNoteIsRefused() {
        NoteList notes = openFromMenu(R.id.action_two, NoteList.class);
        // Spaces alone trim to an empty note, so NoteList shows its toast and saves nothing.
        add(notes, "   ");
        assertEquals("Please write a note first", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) notes.findViewById(R.id.note_list)).getAdapter().getCount());
    }
}
