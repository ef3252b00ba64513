/*
 * Fills one row per SugerenciaT item with its id, date, client, staff and guarantee values. Each
 * row's delete control opens EliminarSugerenciaActivity and passes those same five values as
 * extras. getView inflates a new row on every call, so no row state is carried between positions.
 */
package com.valletec.garantiasmodasa.list_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valletec.garantiasmodasa.EliminarSugerenciaActivity;
import com.valletec.garantiasmodasa.R;
import com.valletec.garantiasmodasa.database.SugerenciaT;

import java.util.ArrayList;

public class AdapterListaSugerencias extends ArrayAdapter<SugerenciaT> {
	private int mViewResourceId;
	/**
	 * This is the same list passed to ArrayAdapter, so position indexes the adapter's own data.
	 */
	private ArrayList<SugerenciaT> users;
	private LayoutInflater mInflater;

	public AdapterListaSugerencias(Context context, int textViewResourceId,
                                   ArrayList<SugerenciaT> users) {
		super(context, textViewResourceId, users);

		this.users = users;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mViewResourceId = textViewResourceId;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// convertView is replaced, never reused, so each call gets a new listener on a new row.
		convertView = mInflater.inflate(mViewResourceId, null);

		// It is final so the click listener below captures this row's item and not the one at
		// whatever position is bound later.
		final SugerenciaT user = users.get(position);

		if (user != null) {

			TextView sugerenciaID = (TextView) convertView.findViewById(R.id.edSugerenciaID);
			TextView fecha = (TextView) convertView.findViewById(R.id.edSugFecha);
			TextView cliente = (TextView) convertView.findViewById(R.id.edSugClienteId);
			TextView personal = (TextView) convertView.findViewById(R.id.edSuPersonalID);
			TextView garantia = (TextView) convertView.findViewById(R.id.edSugGarantia);
			// Unlike the text views, btnDel is used without a null check, so the row layout must
			// contain it.
			TextView btnDel = (TextView) convertView.findViewById(R.id.btnDel);

			if (sugerenciaID != null) {
				sugerenciaID.setText(user.getSugerencia_id());
			}
			if (fecha != null) {
				fecha.setText(user.getdSugFecha());
			}
			if (cliente != null) {
				cliente.setText(user.getnSugCliente_Id());
			}
			if (personal != null) {
				personal.setText(user.getnSugPersonal_Id());
			}
			if (garantia != null) {
				garantia.setText(user.getnSugGarantia_Id());
			}

			btnDel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// getContext() returns the context given to the constructor, and the delete
					// screen is started from it.
					Intent intent = new Intent(getContext(),
							EliminarSugerenciaActivity.class);
					// Each key is named after its getter, and EliminarSugerenciaActivity must read
					// these exact keys.
					intent.putExtra("getSugerencia_id",user.getSugerencia_id());
					intent.putExtra("getdSugFecha",user.getdSugFecha());
					intent.putExtra("getnSugGarantia_Id",user.getnSugGarantia_Id());
					intent.putExtra("getnSugCliente_Id",user.getnSugCliente_Id());
					intent.putExtra("getnSugPersonal_Id", user.getnSugPersonal_Id());
					getContext().startActivity(intent);
				}
			});
		}

		return convertView;
	}

}
