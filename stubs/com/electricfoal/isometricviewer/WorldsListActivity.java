// Stand-in for the isometric viewer's world list: lists the world folders, and a tap opens the
// viewer to place into that world; also the progress dialog of a mode and its close.
package com.electricfoal.isometricviewer;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class WorldsListActivity extends AppCompatActivity {
    private static final String PROGRESS_TAG = "worldProgress";
    private static final int VIEWER_REQUEST = 1;
    private final List<w> worlds = new ArrayList<>();
    private w clickedWorld;

    public abstract Class a();

    protected abstract void e();

    protected abstract void d();

    protected abstract void a(w world);

    public void f(String str) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        List<String> names = new ArrayList<>();
        File[] folders = w.worldsDir().listFiles();
        if (folders != null) {
            for (File folder : folders) {
                if (folder.isDirectory()) {
                    worlds.add(new w(folder));
                    names.add(folder.getName());
                }
            }
        }
        if (worlds.isEmpty()) d();
        else e();
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickedWorld = worlds.get(position);
                a(clickedWorld);
                f("worldClicked");
                Intent intent = new Intent(WorldsListActivity.this, a());
                intent.putExtras(getIntent());
                intent.putExtra("clickedWorldFolderName", clickedWorld.a.getName());
                startActivityForResult(intent, VIEWER_REQUEST);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VIEWER_REQUEST && resultCode == RESULT_OK) {
            Intent result = new Intent();
            result.putExtra("clickedWorldFolderName", clickedWorld.a.getName());
            setResult(RESULT_OK, result);
            finish();
        }
    }

    public static void a(FragmentManager fragmentManager, NumberTool.mode mode) {
        Progress progress = new Progress();
        Bundle args = new Bundle();
        args.putString("mode", mode.name());
        progress.setArguments(args);
        progress.show(fragmentManager, PROGRESS_TAG);
        fragmentManager.executePendingTransactions();
    }

    public static void a(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Fragment progress = activity.getFragmentManager().findFragmentByTag(PROGRESS_TAG);
                if (progress != null) ((DialogFragment) progress).dismissAllowingStateLoss();
            }
        });
    }

    public static class Progress extends DialogFragment {
        @Override
        public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(getArguments().getString("mode"));
            setCancelable(false);
            return dialog;
        }
    }
}
