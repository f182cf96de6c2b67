/*
 * Shows the names of the given categories in a white list inside a popup, and tapping a row writes
 * that category into the anchor and reports it. The constructor builds a name list in the same
 * order as categories, so a clicked position indexes both lists. The anchor must be a TextView
 * because it is cast at construction. The select callback is read at click time, so
 * setSelectCallback may be called before or after the popup is shown.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrolor.android.app.home.model.LogModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of post categories. The picked category becomes the anchor's tag and text, and the
 * select callback hears it.
 */
public class CategoryPopup extends PopupWindow {
    private final TextView anchor;
    private ResultCallback selectCallback;

    public CategoryPopup(Activity activity, View anchor, List<LogModel> categories, int width, int height) {
        super(width, height);
        this.anchor = (TextView) anchor;
        List<String> names = new ArrayList<>();
        for (LogModel category : categories) {
            names.add(category.getName());
        }
        ListView listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Overrides getView only to centre each row's text; simple_list_item_1 rows are TextViews,
        // which is what makes the cast below hold.
        listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                return view;
            }
        });
        listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            LogModel category = categories.get(position);
            // The tag keeps the whole LogModel, so callers can read the chosen category back from
            // the anchor later, not only its name.
            this.anchor.setTag(category);
            this.anchor.setText(category.getName());
            // Dismissed before the callback runs, so the callback sees the popup already closed.
            dismiss();
            if (selectCallback != null) {
                selectCallback.onResult(true, category);
            }
        });
        setContentView(listView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setSelectCallback(ResultCallback selectCallback) {
        this.selectCallback = selectCallback;
    }
}
