/*
 * Turns a list of MenuItem entries into grid tiles, each showing the entry's bitmap and bold
 * title. getView inflates menu_items_layout only when no recycled row is offered and caches its
 * two views in a ViewHolder kept as the row's tag. Tile background and text colour are then chosen
 * from the list position, so the order of the list decides the styling.
 */
package mr.mauriapp.mauritourismev2.app;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomGridViewAdapter extends ArrayAdapter<MenuItem> {
    Context context;
    int resource;
    /**
     * Keeps the reference the caller passed in; getCount and getItem read from it directly.
     */
    ArrayList<MenuItem> data = new ArrayList<MenuItem>();

    public CustomGridViewAdapter(Context context, int resource, ArrayList<MenuItem> data) {
        super(context, resource, data);
        this.resource = resource;
        this.context = context;
        this.data = data;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public MenuItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View row = convertView;
        ViewHolder holder = null;
        // A null convertView means there is no recycled row: inflate one and cache its views;
        // otherwise take the holder back from the tag.
        if(row == null) {
            // Create inflater
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.menu_items_layout, parent, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) row.findViewById(R.id.menu_icon);
            holder.textView = (TextView) row.findViewById(R.id.menu_label);
            row.setTag(holder);
        }else {
            holder = (ViewHolder) row.getTag();
        }
        holder.textView.setText(data.get(position).getTitle());
        holder.textView.setTypeface(null, Typeface.BOLD);
        holder.imageView.setImageBitmap(data.get(position).getImageButton());
        // Every branch sets both background and text colour, so a recycled row never keeps the
        // style of its previous position; positions 0 to 4 each have their own selector and
        // colour, and 5 onward share the sky-blue style.
        switch (position)
        {
            case 0:
                row.setBackgroundResource(R.drawable.lieu_selector);
                holder.textView.setTextColor(context.getResources().getColor(R.color.holo_green_light));
                break;
            case 1:
                row.setBackgroundResource(R.drawable.restaurant_selector);
                holder.textView.setTextColor(context.getResources().getColor(R.color.holo_orange_light));
                break;
            case 2:
                row.setBackgroundResource(R.drawable.hotels_selector);
                holder.textView.setTextColor(context.getResources().getColor(R.color.holo_red_light));
                break;
            case 3:
                row.setBackgroundResource(R.drawable.default_selector);
                holder.textView.setTextColor(context.getResources().getColor(R.color.green_light));
                break;
            case 4:
                row.setBackgroundResource(R.drawable.bonplan_selector);
                holder.textView.setTextColor(context.getResources().getColor(R.color.holo_black_light));
                break;
            default:
                row.setBackgroundResource(R.drawable.bluesky_selector);
                holder.textView.setTextColor(context.getResources().getColor(R.color.blue_sky_light));
                break;
        }
        return row;
    }


    /**
     * Holds the tile's image and label views so findViewById runs only when a row is first
     * inflated.
     */
    public static class ViewHolder {
        ImageView imageView;
        TextView textView;
    }
}
