/*
 * Builds list rows for ReclamoGastoT expense items. getView inflates the constructor's layout,
 * shows each expense's id, description and amount, and makes btnDel open EliminaGastoActivity. The
 * expense's values, including the attachment, travel to that activity as Intent extras.
 */
package com.valletec.garantiasmodasa.list_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valletec.garantiasmodasa.EliminaGastoActivity;
import com.valletec.garantiasmodasa.R;
import com.valletec.garantiasmodasa.database.ReclamoGastoT;

import java.util.ArrayList;

public class AdapterDetalleOtroGasto extends ArrayAdapter<ReclamoGastoT> {
	/**
	 * Layout id received from the constructor; it must contain btnDel, which getView uses without
	 * a null check, while the three text ids are optional.
	 */
	private int mViewResourceId;
	private ArrayList<ReclamoGastoT> users;
	private LayoutInflater mInflater;

	public AdapterDetalleOtroGasto(Context context, int textViewResourceId,
                                   ArrayList<ReclamoGastoT> users) {
		super(context, textViewResourceId, users);

		this.users = users;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mViewResourceId = textViewResourceId;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call, so the incoming convertView is replaced rather than
		// recycled.
		convertView = mInflater.inflate(mViewResourceId, null);

		// Final so the anonymous click listener can capture this expense and send its values when
		// the button is pressed.
		final ReclamoGastoT user = users.get(position);

		// A null list entry leaves the freshly inflated row empty and its button without a
		// listener.
		if (user != null) {

			TextView sGaraReclamos_gastos_Id = (TextView) convertView.findViewById(R.id.edGaraReclamos_gastos_Id);
			TextView sRecGastDescripcion = (TextView) convertView.findViewById(R.id.edRecGastDescripcion);
			TextView nRecGastImporte = (TextView) convertView.findViewById(R.id.edRecGastImporte);
			TextView btnDel = (TextView) convertView.findViewById(R.id.btnDel);

			// Each view is filled only when the layout provides its id.
			if (sGaraReclamos_gastos_Id != null) {
				sGaraReclamos_gastos_Id.setText(user.getGaraReclamos_gastos_Id());
			}
			if (sRecGastDescripcion != null) {
				sRecGastDescripcion.setText(user.getsRecGastDescripcion());
			}
			if (nRecGastImporte != null) {
				// The amount passes through String.valueOf, so a value such as 150.5 appears as
				// "150.5".
				nRecGastImporte.setText(String.valueOf(user.getnRecGastImporte()));
			}
			btnDel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getContext(),
							EliminaGastoActivity.class);
					// The key strings are what EliminaGastoActivity receives the values under;
					// getsRecGastAdjunto is sent too, although the row does not show it.
					intent.putExtra("GaraReclamos_gastos_Id",user.getGaraReclamos_gastos_Id());
					intent.putExtra("RecGastDescripcion",user.getsRecGastDescripcion());
					intent.putExtra("RecGastImporte", user.getnRecGastImporte());
					intent.putExtra("RecGastAdjunto", user.getsRecGastAdjunto());
					getContext().startActivity(intent);
				}
			});
		}

		return convertView;
	}
}
