/*
 * Shows GarantiaT entries as rows with the licence plate, VIN and model name. getView inflates the
 * constructor's layout for each position and fills these three views; the rows have no button or
 * click handling.
 */
package com.valletec.garantiasmodasa.list_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valletec.garantiasmodasa.R;
import com.valletec.garantiasmodasa.database.GarantiaT;

import java.util.ArrayList;

public class AdapterListaPlaca extends ArrayAdapter<GarantiaT> {
	private int mViewResourceId;
	private ArrayList<GarantiaT> users;
	private LayoutInflater mInflater;

	public AdapterListaPlaca(Context context, int textViewResourceId,
                             ArrayList<GarantiaT> users) {
		super(context, textViewResourceId, users);

		this.users = users;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mViewResourceId = textViewResourceId;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call, so the convertView passed in is not reused.
		convertView = mInflater.inflate(mViewResourceId, null);

		// Not declared final, since no listener captures it.
		GarantiaT user = users.get(position);

		// A null entry returns the inflated row with all three fields blank.
		if (user != null) {

			TextView sPlaca = (TextView) convertView.findViewById(R.id.edPlaca);
			TextView edEntVIN = (TextView) convertView.findViewById(R.id.edEntVIN);
			TextView edModNombre = (TextView) convertView.findViewById(R.id.edModNombre);

			// Each view is filled only when the layout has its id, so a layout showing just the
			// plate still works.
			if (sPlaca != null) {
				sPlaca.setText(user.getsGarPlacaRodaje());
			}
			if (edEntVIN != null) {
				edEntVIN.setText(user.getsEntVIN());
			}
			if (edModNombre != null) {
				edModNombre.setText(user.getsModNombre());
			}
		}

		return convertView;
	}

}
