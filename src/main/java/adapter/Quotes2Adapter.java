package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import prineza.object.Quotes;

/**
 * Rows of a quote category: each row is the given layout showing the quote text.
 */
public class Quotes2Adapter extends ArrayAdapter<Quotes> {

	public Quotes2Adapter(Context context, int resource, ArrayList<Quotes> objects) {
		super(context, resource, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// ArrayAdapter needs the row layout's root to be a TextView; it first shows the item's
		// toString, which the quote text then replaces.
		TextView tv = (TextView) super.getView(position, convertView, parent);
		tv.setText(getItem(position).get_text());
		return tv;
	}
}
