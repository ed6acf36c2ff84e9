/*
 * Keeps a list of the user's notes across launches: onCreate reads the saved JSON array into
 * notes, showNotes turns that list into numbered rows, and the Add button appends the trimmed
 * input, rewrites the whole saved array and redraws. After each add, the in-memory notes list and
 * the "notes" preference hold the same entries.
 */
package com.prinotra.hindiloveshayariandsms.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.prinotra.hindiloveshayariandsms.R;
import com.prinotra.hindiloveshayariandsms.utils.CustomList;
import com.prinotra.hindiloveshayariandsms.utils.PreferencesClass;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The user's own notes, numbered from 1 and kept as a JSON array under "notes" in MyPrefs.
 */
public class NoteList extends AppCompatActivity {
    /**
     * Holds notes in saved order; the note at index i is shown with number i+1.
     */
    private final ArrayList<String> notes = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    private EditText noteInput;
    private ListView noteList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.note_list);
        noteInput = (EditText) findViewById(R.id.note_input);
        noteList = (ListView) findViewById(R.id.note_list);
        sharedPreferences = getSharedPreferences(PreferencesClass.MyPREFERENCES, MODE_PRIVATE);
        try {
            // With nothing saved yet, the "[]" default gives an empty array, so the list starts
            // empty.
            JSONArray saved = new JSONArray(sharedPreferences.getString("notes", "[]"));
            for (int i = 0; i < saved.length(); i++) {
                notes.add(saved.getString(i));
            }
        } catch (JSONException e) {
            // A parse failure is only logged, and the screen opens with whatever was read before
            // it.
            e.printStackTrace();
        }
        showNotes();
        findViewById(R.id.note_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String note = noteInput.getText().toString().trim();
                if (note.isEmpty()) {
                    Toast.makeText(NoteList.this, "Please write a note first", Toast.LENGTH_SHORT).show();
                    return;
                }
                notes.add(note);
                // The full list is serialised again on each add, so the stored array matches
                // notes; apply writes in the background.
                sharedPreferences.edit().putString("notes", new JSONArray(notes).toString()).apply();
                noteInput.setText("");
                showNotes();
            }
        });
    }

    private void showNotes() {
        // For two notes the numbers are {"1","2"}, passed alongside the note texts in the same
        // order.
        String[] numbers = new String[notes.size()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = Integer.toString(i + 1);
        }
        // A new adapter is built on every call rather than updating the previous one.
        noteList.setAdapter(new CustomList(this, notes.toArray(new String[0]), numbers));
    }
}
