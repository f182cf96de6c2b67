/*
 * Builds the area-code rows in code for a ListView and supports jumping to a letter. getLetter
 * derives each row's letter from its sortKey. getView shows that letter as a header only where it
 * differs from the previous row's letter, and getPositionForLetter finds runs of it. The list is
 * held as given, not copied, so headers and lookups group correctly only when rows arrive sorted
 * by sortKey.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrolor.android.R;
import com.fenrolor.city.model.AreaCodeEntity;

import java.util.List;
import java.util.Locale;

/**
 * Rows of the area-code picker: region name and code, with a letter header over the first row of
 * each sortKey letter.
 */
public class CityListAdapter extends BaseAdapter {
    private final Context context;
    private final List<AreaCodeEntity.OtherDTO> cities;

    public CityListAdapter(Context context, List<AreaCodeEntity.OtherDTO> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public AreaCodeEntity.OtherDTO getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The first letter of the row's sortKey, upper-cased; "#" when it has none. */
    public String getLetter(int position) {
        String sortKey = cities.get(position).sortKey;
        // Example: sortKey "beijing" gives "B", and an empty or null sortKey gives "#".
        // Locale.ROOT keeps the upper-casing the same in every device locale.
        return TextUtils.isEmpty(sortKey) ? "#" : sortKey.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    /** Start of the last group of rows under letter, or -1 if there is none. */
    public int getPositionForLetter(String letter) {
        int found = -1;
        // Scans from the end: found moves up while rows match, and the first non-matching row
        // above a match stops the scan. Example: letters A,B,B,C,B at positions 0 to 4 with letter
        // "B" give 4, not 1, because row 3 ends the search.
        for (int i = cities.size() - 1; i >= 0; i--) {
            if (getLetter(i).equalsIgnoreCase(letter)) {
                found = i;
            } else if (found >= 0) {
                break;
            }
        }
        return found;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row is built once and its Holder stored as the tag; recycled rows reuse it, so
        // every field below must be set on each call.
        if (convertView == null) {
            holder = new Holder();
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            holder.letter = new TextView(context);
            holder.letter.setId(R.id.tv_item_city_listview_letter);
            holder.letter.setPadding(dp(15), dp(4), dp(15), dp(4));
            holder.letter.setBackgroundColor(0xFFF5F5F5);
            holder.letter.setTextColor(0xFF999999);
            item.addView(holder.letter, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(15), 0, dp(15), 0);
            holder.name = new TextView(context);
            holder.name.setTextColor(Color.BLACK);
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.addView(holder.name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            holder.code = new TextView(context);
            holder.code.setTextColor(0xFF666666);
            row.addView(holder.code, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The name and code line has a fixed 48dp height; the header above it takes its own
            // wrap-content height.
            item.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
            item.setTag(holder);
            convertView = item;
        } else {
            holder = (Holder) convertView.getTag();
        }
        AreaCodeEntity.OtherDTO city = cities.get(position);
        String letter = getLetter(position);
        holder.letter.setText(letter);
        // The header shows on row 0 and wherever the letter changes: for rows A,A,B only rows 0
        // and 2 show it. GONE rather than INVISIBLE means hidden headers take no space.
        holder.letter.setVisibility(position == 0 || !letter.equals(getLetter(position - 1)) ? View.VISIBLE : View.GONE);
        holder.name.setText(city.country);
        // An empty code shows nothing instead of a lone "+"; otherwise "86" becomes "+86".
        holder.code.setText(TextUtils.isEmpty(city.code) ? "" : "+" + city.code);
        return convertView;
    }

    /**
     * Converts dp to pixels with the current display density and truncates: 15dp at density 2.75
     * is 41.25, so 41.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static class Holder {
        TextView letter;
        TextView name;
        TextView code;
    }
}
