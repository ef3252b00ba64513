/*
 * Builds list rows for InventarioT records, showing the id, entry date, plate and client. btnDel
 * starts EliminarRegistroTabla, passing the table name tInventario, the key column name
 * Inventario_Id and the record's id as Intent extras. The constructor supplies the list, inflater
 * and layout id that getView reads.
 */
package com.valletec.garantiasmodasa.list_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valletec.garantiasmodasa.EliminarRegistroTabla;
import com.valletec.garantiasmodasa.R;
import com.valletec.garantiasmodasa.database.InventarioT;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.util.ArrayList;

public class AdapterListaInventarios extends ArrayAdapter<InventarioT> {
	/**
	 * Layout id from the constructor; it must contain btnDel, which getView uses without a null
	 * check.
	 */
	private int mViewResourceId;
	private ArrayList<InventarioT> users;
	private LayoutInflater mInflater;
	MessageDialogBox messageDialogBox = new MessageDialogBox();

	public AdapterListaInventarios(Context context, int textViewResourceId,
                                   ArrayList<InventarioT> users) {
		super(context, textViewResourceId, users);

		this.users = users;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mViewResourceId = textViewResourceId;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// Each call inflates a fresh row, so the convertView handed in is replaced.
		convertView = mInflater.inflate(mViewResourceId, null);

		// Final so the click listener can capture this record's id.
		final InventarioT user = users.get(position);

		// A null entry returns the inflated row with no text and no listener.
		if (user != null) {

			TextView edinventario_id = (TextView) convertView.findViewById(R.id.edInventario_Id);
			TextView edfecha_entrada = (TextView) convertView.findViewById(R.id.edInvFechaEntrada);
			TextView edplaca = (TextView) convertView.findViewById(R.id.edInvPlaca);
			TextView edcliente_id = (TextView) convertView.findViewById(R.id.edInvCliente_Id);
			TextView btnDel = (TextView) convertView.findViewById(R.id.btnDel);


			// Every field is filled only when its id exists in the layout.
			if (edinventario_id != null) {
				edinventario_id.setText(user.getInventario_id());
			}
			if (edfecha_entrada != null) {
				edfecha_entrada.setText(user.getFecha_entrada());
			}
			if (edplaca != null) {
				edplaca.setText(user.getPlaca());
			}
			if (edcliente_id != null) {
				// getCliente fills the view with the id edInvCliente_Id.
				edcliente_id.setText(user.getCliente());
			}

			btnDel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getContext(),
							EliminarRegistroTabla.class);
					// The deletion screen is given the table name and the key column name as plain
					// strings, plus this record's id under ID_REGISTRO; for an id of 7 the extras
					// are tInventario, Inventario_Id and 7.
					intent.putExtra("TABLE_NAME","tInventario");
					intent.putExtra("FIELD_NAME","Inventario_Id");
					intent.putExtra("ID_REGISTRO",user.getInventario_id());
					getContext().startActivity(intent);
				}
			});
		}

		return convertView;
	}
}
