/*
 * Builds list rows for ReclamoDetalleT items. getView inflates the layout given to the constructor
 * and copies the item's id, type, operation and defect into matching TextViews. It also wires
 * btnDel to open EliminarDetalleReclamoActivity with that item's values as Intent extras.
 */
package com.valletec.garantiasmodasa.list_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valletec.garantiasmodasa.EliminarDetalleReclamoActivity;
import com.valletec.garantiasmodasa.R;
import com.valletec.garantiasmodasa.database.ReclamoDetalleT;

import java.util.ArrayList;

public class AdapterDetalleAtencion extends ArrayAdapter<ReclamoDetalleT> {
	/**
	 * Layout resource received as textViewResourceId and inflated for every row; btnDel is used
	 * without a null check, so this layout must contain it, while the four text ids may be absent.
	 */
	private int mViewResourceId;
	private ArrayList<ReclamoDetalleT> users;
	private LayoutInflater mInflater;

	public AdapterDetalleAtencion(Context context, int textViewResourceId,
								  ArrayList<ReclamoDetalleT> users) {
		super(context, textViewResourceId, users);

		this.users = users;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mViewResourceId = textViewResourceId;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// Every call inflates a fresh row, so the convertView handed in by the list is replaced
		// rather than reused.
		convertView = mInflater.inflate(mViewResourceId, null);

		// Declared final so the click listener below can capture this item; for position 3 the
		// button opens the deletion screen for users.get(3).
		final ReclamoDetalleT user = users.get(position);

		// A null entry in the list yields the inflated row with nothing filled in and no listener
		// attached.
		if (user != null) {

			TextView sReclamos_detalle_Id = (TextView) convertView.findViewById(R.id.edReclamos_detalle_Id);
			TextView sTipo = (TextView) convertView.findViewById(R.id.edsTipo);
			TextView sOperacion = (TextView) convertView.findViewById(R.id.edsOperacion);
			TextView sDesperfecto = (TextView) convertView.findViewById(R.id.edsDesperfecto);
			TextView btnDel = (TextView) convertView.findViewById(R.id.btnDel);

			// Each field is filled only when the layout has its id, so a layout lacking one of
			// these views still shows the rest.
			if (sReclamos_detalle_Id != null) {
				sReclamos_detalle_Id.setText(user.getReclamos_detalle_Id());
			}
			if (sTipo != null) {
				sTipo.setText(user.getsTipo());
			}
			if (sOperacion != null) {
				// String.valueOf turns the operation value into text whatever its type, so a value
				// of 12 shows as "12".
				sOperacion.setText(String.valueOf(user.getsOperacion()));
			}
			if (sDesperfecto != null) {
				sDesperfecto.setText(user.getsDesperfecto());
			}
			btnDel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getContext(),
							EliminarDetalleReclamoActivity.class);
					// These key strings are the names under which the started activity receives
					// the values; getnManoObra is sent as well, though the row never displays it.
					intent.putExtra("getReclamos_detalle_Id",user.getReclamos_detalle_Id());
					intent.putExtra("getsTipo",user.getsTipo());
					intent.putExtra("getsOperacion", user.getsOperacion());
					intent.putExtra("getsDesperfecto", user.getsDesperfecto());
					intent.putExtra("getnManoObra", user.getnManoObra());
					getContext().startActivity(intent);
				}
			});
		}

		return convertView;
	}
}
