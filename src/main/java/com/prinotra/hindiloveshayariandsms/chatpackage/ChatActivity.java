/*
 * Runs a shared chat room. onCreate reads the sender name and photo address from stored
 * preferences, caps the input length from the default preferences, and attaches a child listener
 * to the "messages" node that appends each message to the list the adapter shows. Sending pushes a
 * FriendlyMessage under a new generated key, and that message then comes back through the same
 * listener, which is the only path by which rows are added. onDestroy detaches the listener.
 */
package com.prinotra.hindiloveshayariandsms.chatpackage;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.prinotra.hindiloveshayariandsms.R;
import com.prinotra.hindiloveshayariandsms.utils.PreferencesClass;

import java.util.ArrayList;

/**
 * Group chat on the Firebase Realtime Database: every message under "messages" is listed, and
 * Send pushes a new one there with the stored user name and photo address.
 */
public class ChatActivity extends AppCompatActivity {
    public static final String MESSAGES_CHILD = "messages";
    /**
     * Used when no FRIENDLY_MSG_LENGTH value is stored in the default preferences.
     */
    public static final int DEFAULT_MSG_LENGTH_LIMIT = 100;
    private static final String ANONYMOUS = "Anonymous";
    /**
     * Grows only through onChildAdded; the other callbacks do nothing, so edits, removals and
     * moves on the server don't change what is shown.
     */
    private final ArrayList<FriendlyMessage> messages = new ArrayList<>();
    private ArrayAdapter<FriendlyMessage> messageAdapter;
    private DatabaseReference messagesReference;
    private ChildEventListener childEventListener;
    private EditText messageEditText;
    private String username;
    private String photoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        PreferencesClass preferencesClass = new PreferencesClass(this);
        username = preferencesClass.getUser_name();
        // With no stored name, every message sent from this screen is labelled Anonymous.
        if (username == null) {
            username = ANONYMOUS;
        }
        photoUrl = preferencesClass.getImageUrl();

        messageAdapter = new ArrayAdapter<FriendlyMessage>(this, R.layout.chat_message, messages) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.chat_message, parent, false);
                }
                FriendlyMessage message = getItem(position);
                ((TextView) convertView.findViewById(R.id.messengerTextView)).setText(message.getName());
                ((TextView) convertView.findViewById(R.id.messageTextView)).setText(message.getText());
                return convertView;
            }
        };
        ((ListView) findViewById(R.id.messageListView)).setAdapter(messageAdapter);

        messageEditText = (EditText) findViewById(R.id.messageEditText);
        int maxLength = PreferenceManager.getDefaultSharedPreferences(this)
                .getInt(CodelabPreferences.FRIENDLY_MSG_LENGTH, DEFAULT_MSG_LENGTH_LIMIT);
        // The filter truncates input to maxLength characters; with a limit of 12, "Aaj ki shayari
        // kamaal hai" becomes "Aaj ki shaya".
        messageEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        messagesReference = FirebaseDatabase.getInstance().getReference().child(MESSAGES_CHILD);
        // addChildEventListener returns the listener it was given, and keeping it lets onDestroy
        // remove exactly this one. Existing children are also delivered through onChildAdded, so
        // past messages load first.
        childEventListener = messagesReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                messages.add(dataSnapshot.getValue(FriendlyMessage.class));
                messageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

        findViewById(R.id.sendButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = messageEditText.getText().toString();
                // Whitespace-only input is ignored, but any other text is sent as typed, with its
                // spaces kept.
                if (text.trim().isEmpty()) {
                    return;
                }
                messagesReference.push().setValue(new FriendlyMessage(text, username, photoUrl));
                // The field is cleared straight away; the row appears only when the listener
                // reports the new child.
                messageEditText.setText("");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the listener would keep adding rows to a list owned by a destroyed screen.
        messagesReference.removeEventListener(childEventListener);
    }
}
