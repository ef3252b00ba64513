/*
 * Fills one row per RepuestoT item from the layout resource given to the constructor, writing the
 * item's code and name into two TextViews. A fresh row is inflated on every getView call.
 */
package com.valletec.garantiasmodasa.list_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valletec.garantiasmodasa.R;
import com.valletec.garantiasmodasa.database.RepuestoT;

import java.util.ArrayList;

public class AdapterListaRepuesto extends ArrayAdapter<RepuestoT> {
	private int mViewResourceId;
	/**
	 * This is the same list handed to ArrayAdapter, so positions used here match the adapter's
	 * count.
	 */
	private ArrayList<RepuestoT> users;
	private LayoutInflater mInflater;

	public AdapterListaRepuesto(Context context, int textViewResourceId,
                                ArrayList<RepuestoT> users) {
		super(context, textViewResourceId, users);

		this.users = users;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mViewResourceId = textViewResourceId;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// The recycled convertView is ignored, and inflating with a null parent drops the root
		// layout's own layout params.
		convertView = mInflater.inflate(mViewResourceId, null);

		RepuestoT user = users.get(position);

		// A null item returns the inflated row with its text left as the layout defines it.
		if (user != null) {

			TextView sRepCodigo = (TextView) convertView.findViewById(R.id.edsRepCodigo);
			TextView sRepuesto = (TextView) convertView.findViewById(R.id.edsRepuesto);

			// If the layout lacks a view id, that field is simply skipped.
			if (sRepCodigo != null) {
				sRepCodigo.setText(user.getsRepCodigo());
			}
			if (sRepuesto != null) {
				sRepuesto.setText(user.getsRepuesto());
			}

		}

		return convertView;
	}

}
