package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import prineza.object.Status;

/**
 * Rows of a status group: each row is the given layout showing the status text.
 */
public class ListQuotesAdapter extends ArrayAdapter<Status> {

	public ListQuotesAdapter(Context context, int resource, ArrayList<Status> objects) {
		super(context, resource, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// ArrayAdapter needs the row layout's root to be a TextView; it first shows the item's
		// toString, which the status text then replaces.
		TextView tv = (TextView) super.getView(position, convertView, parent);
		tv.setText(getItem(position).getStatuses());
		return tv;
	}
}
