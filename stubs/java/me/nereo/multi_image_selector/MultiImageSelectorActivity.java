// Stand-in for multi-image-selector (me.nereo): lists the jpg/png files under Pictures and DCIM and returns the ticked paths.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MultiImageSelectorActivity extends Activity {
    private final ArrayList<String> paths = new ArrayList<>();
    private ListView listView;
    private Button confirm;
    private int max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only max_select_count and default_list are read; the library's show_camera and
        // select_count_mode extras are ignored, so there is never a camera entry or a single-pick
        // mode.
        max = getIntent().getIntExtra("max_select_count", 9);
        ArrayList<String> defaults = getIntent().getStringArrayListExtra("default_list");
        if (defaults != null) {
            for (String p : defaults) if (new File(p).isFile()) paths.add(p);
        }
        // A recursive file scan of two folders replaces the library's MediaStore query, so images
        // stored elsewhere never appear.
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));

        List<String> names = new ArrayList<>();
        for (String p : paths) names.add(new File(p).getName());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        confirm = new Button(this);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        if (defaults != null) {
            for (String p : defaults) {
                int i = paths.indexOf(p);
                if (i >= 0 && selected().size() < max) listView.setItemChecked(i, true);
            }
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listView.isItemChecked(position) && selected().size() > max) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(MultiImageSelectorActivity.this, "已经达到最高选择数量", Toast.LENGTH_SHORT).show();
                }
                updateButton();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", selected()));
                finish();
            }
        });
        updateButton();
    }

    private void scan(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (f.isDirectory()) {
                scan(f);
            } else if ((name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) && !paths.contains(f.getPath())) {
                paths.add(f.getPath());
            }
        }
    }

    private ArrayList<String> selected() {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) if (listView.isItemChecked(i)) result.add(paths.get(i));
        return result;
    }

    private void updateButton() {
        int n = selected().size();
        confirm.setText("完成(" + n + "/" + max + ")");
        confirm.setEnabled(n > 0);
    }
}
