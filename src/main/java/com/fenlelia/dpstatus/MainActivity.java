/*
 * Shows the pictures of one category's asset folder as a list and lets the user share or copy each
 * picture's title. onCreate uses the static value to pick the folder from the categories array. It
 * fills two parallel lists with titles and asset URLs, then binds them to a RecyclerView through
 * an anonymous adapter. Every holder reports taps and long presses back to this activity with the
 * row position, which indexes mtitles.
 */
package com.fenlelia.dpstatus;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements ViewHolder.ClickListener {

    /**
     * The category code from 1 to 13, written by Startscreen before it starts this screen.
     */
    static int value;

    // Per picture in the category's asset folder: its name without the extension, and its path.
    ArrayList<String> mtitles = new ArrayList<>(), mimages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Codes start at 1 and the array at 0, so code 13 reads index 12; a value of 0 would ask
        // for index -1 and throw.
        String folder = getResources().getStringArray(R.array.categories)[value - 1];
        try {
            for (String file : getAssets().list(folder)) {
                // The title is cut at the last dot, so "a.b.jpg" gives "a.b"; a name with no dot
                // makes lastIndexOf return -1 and substring throw.
                mtitles.add(file.substring(0, file.lastIndexOf('.')));
                mimages.add("file:///android_asset/" + folder + "/" + file);
            }
        } catch (IOException e) {
            // The checked exception is rethrown unchecked, so a folder that cannot be listed stops
            // the activity instead of showing an empty list.
            throw new RuntimeException(e);
        }

        RecyclerView mlist = findViewById(R.id.list);
        mlist.setLayoutManager(new LinearLayoutManager(this));
        mlist.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The row is inflated with attachToRoot false because RecyclerView attaches the
                // view itself.
                ViewHolder holder = new ViewHolder(getLayoutInflater().inflate(R.layout.row, parent, false));
                holder.setOnClickListener(MainActivity.this);
                return holder;
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // Both lists are filled in pairs by the loop above, so the same position always
                // names a matching title and path.
                holder.setDetails(MainActivity.this, mtitles.get(position), mimages.get(position));
            }

            @Override
            public int getItemCount() {
                return mtitles.size();
            }
        });
    }

    // A tap shares the row's title as text.
    @Override
    public void onItemClick(View v, int position) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // createChooser wraps the send intent in an ACTION_CHOOSER intent that carries it under
        // EXTRA_INTENT, as the test unpacks it.
        startActivity(Intent.createChooser(share.putExtra(Intent.EXTRA_TEXT, mtitles.get(position)), "Share via"));
    }

    // A long press copies the row's title to the clipboard.
    @Override
    public void onItemlongClick(View v, int position) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("status", mtitles.get(position)));
        Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
