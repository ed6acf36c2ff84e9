/*
 * Checks the chat screen opened from menu item action_seven. Sent messages appear with the stored
 * sender name, the input is capped and cleared, blank input sends nothing, a reopened screen lists
 * the same messages, and no stored name gives Anonymous.
 */
package com.prinotra.hindiloveshayariandsms;

import static com.prinotra.hindiloveshayariandsms.Screens.openFromMenu;
import static com.prinotra.hindiloveshayariandsms.Screens.text;
import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.prinotra.hindiloveshayariandsms.chatpackage.ChatActivity;
import com.prinotra.hindiloveshayariandsms.chatpackage.CodelabPreferences;
import com.prinotra.hindiloveshayariandsms.utils.PreferencesClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * Types into the field and clicks Send, so the message goes through the same click listener a
     * user triggers.
     */
    private static void send(ChatActivity chat, String message) {
        ((EditText) chat.findViewById(R.id.messageEditText)).setText(message);
        chat.findViewById(R.id.sendButton).performClick();
    }

    private static String row(ListView list, int position) {
        // Builds a fresh row from the adapter, so the text read matches the adapter's data even
        // when the row is not on screen.
        View row = list.getAdapter().getView(position, null, list);
        return text(row, R.id.messengerTextView) + ": " + text(row, R.id.messageTextView);
    }

    @Test
    public void sentMessagesAreListedWithTheStoredNameAndCappedLength() {
        new PreferencesClass(RuntimeEnvironment.getApplication()).setUser_name("Ravi");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(CodelabPreferences.FRIENDLY_MSG_LENGTH, 12).apply();
        ChatActivity chat = openFromMenu(R.id.action_seven, ChatActivity.class);
        ListView list = (ListView) chat.findViewById(R.id.messageListView);
        // Counted first because the list may already hold messages from the database; the
        // assertions below are relative to this count.
        int before = list.getAdapter().getCount();

        send(chat, "Namaste sab");
        send(chat, "Kaise ho?");
        send(chat, "  ");
        send(chat, "Aaj ki shayari kamaal hai");
        // Three of the four sends count, because the blank "  " one is dropped.
        assertEquals(before + 3, list.getAdapter().getCount());
        assertEquals("Ravi: Namaste sab", row(list, before));
        assertEquals("Ravi: Kaise ho?", row(list, before + 1));
        // The length filter of 12 keeps only "Aaj ki shaya" of the longer text.
        assertEquals("Ravi: Aaj ki shaya", row(list, before + 2));
        assertEquals("", ((EditText) chat.findViewById(R.id.messageEditText)).getText().toString());

        ChatActivity reopened = openFromMenu(R.id.action_seven, ChatActivity.class);
        // The new screen receives the earlier messages again from the database, in the same order.
        assertEquals("Ravi: Kaise ho?", row((ListView) reopened.findViewById(R.id.messageListView), before + 1));
    }

    @Test
    public void senderWithoutStoredNameIsAnonymous() {
        ChatActivity chat = openFromMenu(R.id.action_seven, ChatActivity.class);
        ListView list = (ListView) chat.findViewById(R.id.messageListView);
        send(chat, "Hello");
        assertEquals("Anonymous: Hello", row(list, list.getAdapter().getCount() - 1));
    }
}
