/*
 * Builds list rows for RepuestoT spare-part items. getView inflates the constructor's layout,
 * shows each part's code and name, and makes btnDel start EliminaDetalleRepuestoActivity with the
 * part's id, code and name as Intent extras.
 */
package com.valletec.garantiasmodasa.list_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valletec.garantiasmodasa.EliminaDetalleRepuestoActivity;
import com.valletec.garantiasmodasa.R;
import com.valletec.garantiasmodasa.database.RepuestoT;

import java.util.ArrayList;

public class AdapterDetalleRepuesto extends ArrayAdapter<RepuestoT> {
	/**
	 * Layout id from the constructor; getView uses btnDel from it without a null check, so it must
	 * be present.
	 */
	private int mViewResourceId;
	private ArrayList<RepuestoT> users;
	private LayoutInflater mInflater;

	public AdapterDetalleRepuesto(Context context, int textViewResourceId,
                                  ArrayList<RepuestoT> users) {
		super(context, textViewResourceId, users);

		this.users = users;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mViewResourceId = textViewResourceId;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// Inflated anew for each position, so the convertView supplied by the list is replaced.
		convertView = mInflater.inflate(mViewResourceId, null);

		// Final so the click listener can capture this part.
		final RepuestoT user = users.get(position);

		if (user != null) {

			TextView sRepCodigo = (TextView) convertView.findViewById(R.id.edsRepCodigo);
			TextView sRepuesto = (TextView) convertView.findViewById(R.id.edsRepuesto);
			TextView btnDel = (TextView) convertView.findViewById(R.id.btnDel);

			// Code and name are filled only when the layout has the matching ids.
			if (sRepCodigo != null) {
				sRepCodigo.setText(user.getsRepCodigo());
			}
			if (sRepuesto != null) {
				sRepuesto.setText(user.getsRepuesto());
			}
			btnDel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getContext(),
							EliminaDetalleRepuestoActivity.class);
					// getRepuesto_id is sent under the key repuestoDetalleID even though the row
					// never displays it.
					intent.putExtra("repuestoDetalleID", user.getRepuesto_id());
					intent.putExtra("sRepCodigo",user.getsRepCodigo());
					intent.putExtra("sRepuesto",user.getsRepuesto());
					getContext().startActivity(intent);
				}
			});
		}

		return convertView;
	}
}
