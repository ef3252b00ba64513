/*
 * Builds list rows for SugerenciaDetalleT suggestion items. getView inflates the constructor's
 * layout and shows the suggestion id, spare-part id, quantity and part name. btnDel opens
 * EliminarDetalleSugerenciaActivity, carrying those same four values as Intent extras.
 */
package com.valletec.garantiasmodasa.list_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valletec.garantiasmodasa.EliminarDetalleSugerenciaActivity;
import com.valletec.garantiasmodasa.R;
import com.valletec.garantiasmodasa.database.SugerenciaDetalleT;

import java.util.ArrayList;

public class AdapterDetalleSugerencia extends ArrayAdapter<SugerenciaDetalleT> {
	/**
	 * Layout id from the constructor; btnDel is looked up and used without a null check, so the
	 * layout must contain it.
	 */
	private int mViewResourceId;
	private ArrayList<SugerenciaDetalleT> users;
	private LayoutInflater mInflater;

	public AdapterDetalleSugerencia(Context context, int textViewResourceId,
                                    ArrayList<SugerenciaDetalleT> users) {
		super(context, textViewResourceId, users);
		this.users = users;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mViewResourceId = textViewResourceId;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a new row, so the convertView passed in is not reused.
		convertView = mInflater.inflate(mViewResourceId, null);

		// Final so the anonymous listener below can reach this suggestion when the button is
		// clicked.
		final SugerenciaDetalleT user = users.get(position);

		// For a null entry the inflated row is returned with no text and no listener.
		if (user != null) {

			TextView edID = (TextView) convertView.findViewById(R.id.edID);
			TextView edrepuesto_id = (TextView) convertView.findViewById(R.id.edrepuesto_id);
			TextView edCantidad = (TextView) convertView.findViewById(R.id.edCantidad);
			TextView edRepuestoNom = (TextView) convertView.findViewById(R.id.edRepuestoNom);
			TextView btnDel = (TextView) convertView.findViewById(R.id.btnDel);


			// Each of the four text views is set only if the layout contains its id, so a layout
			// that omits one still shows the others.
			if (edID != null) {
				edID.setText(user.getSugerencia_id());
			}
			if (edrepuesto_id != null) {
				edrepuesto_id.setText(user.getRepuesto_id());
			}
			if (edCantidad != null) {
				edCantidad.setText(user.getnCantidad());
			}
			if (edRepuestoNom != null) {
				edRepuestoNom.setText(user.getRepuesto_nom());
			}
			btnDel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getContext(),
							EliminarDetalleSugerenciaActivity.class);
					// The key strings are the names the deletion screen receives these values
					// under; getnCantidad is sent as whatever type it returns.
					intent.putExtra("getSugerencia_id",user.getSugerencia_id());
					intent.putExtra("getRepuesto_id",user.getRepuesto_id());
					intent.putExtra("getRepuesto_nom",user.getRepuesto_nom());
					intent.putExtra("getnCantidad", user.getnCantidad());
					getContext().startActivity(intent);
				}
			});
		}

		return convertView;
	}
}
