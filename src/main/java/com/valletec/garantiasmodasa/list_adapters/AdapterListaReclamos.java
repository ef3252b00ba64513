/*
 * Builds list rows for ReclamoT claims, showing the claim id, warranty id, opening date and person
 * responsible. btnDel starts EliminarReclamoActivity with those same four values as Intent extras.
 * The constructor stores the list, inflater and layout id that getView uses for every row.
 */
package com.valletec.garantiasmodasa.list_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valletec.garantiasmodasa.EliminarReclamoActivity;
import com.valletec.garantiasmodasa.R;
import com.valletec.garantiasmodasa.database.ReclamoT;

import java.util.ArrayList;

public class AdapterListaReclamos extends ArrayAdapter<ReclamoT> {
	/**
	 * Layout id from the constructor; btnDel is used without a null check, so the layout must
	 * contain it.
	 */
	private int mViewResourceId;
	private ArrayList<ReclamoT> users;
	private LayoutInflater mInflater;

	public AdapterListaReclamos(Context context, int textViewResourceId,
                                ArrayList<ReclamoT> users) {
		super(context, textViewResourceId, users);

		this.users = users;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mViewResourceId = textViewResourceId;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// Each call inflates a fresh row, so the convertView handed in by the list is replaced.
		convertView = mInflater.inflate(mViewResourceId, null);

		// Final so the anonymous click listener can read this claim's values when the button is
		// pressed.
		final ReclamoT user = users.get(position);

		// A null entry yields the inflated row with no text and no listener.
		if (user != null) {

			TextView reclamoID = (TextView) convertView.findViewById(R.id.edreclamoID);
			TextView garantiaID = (TextView) convertView.findViewById(R.id.edgarantiaID);
			TextView fechaApertura = (TextView) convertView.findViewById(R.id.edfechaApertura);
			TextView responsable = (TextView) convertView.findViewById(R.id.edresponsable);
			TextView btnDel = (TextView) convertView.findViewById(R.id.btnDel);


			// Each view is filled only when the layout has its id.
			if (reclamoID != null) {
				reclamoID.setText(user.getReclamos_Id());
			}
			if (garantiaID != null) {
				// The warranty id goes through String.valueOf for display, so a value of 42 shows
				// as "42".
				garantiaID.setText(String.valueOf(user.getGarantias_Id()));
			}
			if (fechaApertura != null) {
				fechaApertura.setText(user.getdRecFechaApertura());
			}
			if (responsable != null) {
				responsable.setText(user.getnRecResponsable());
			}

			btnDel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getContext(),
							EliminarReclamoActivity.class);
					// The key strings are the names EliminarReclamoActivity receives the values
					// under; the warranty id is sent as returned by getGarantias_Id, not as the
					// displayed text.
					intent.putExtra("getReclamos_Id",user.getReclamos_Id());
					intent.putExtra("getGarantias_Id",user.getGarantias_Id());
					intent.putExtra("getdRecFechaApertura",user.getdRecFechaApertura());
					intent.putExtra("getnRecResponsable", user.getnRecResponsable());
					getContext().startActivity(intent);
				}
			});
		}

		return convertView;
	}

}
