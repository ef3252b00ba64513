/*
 * Shows ClienteT entries as rows that hold only the client's name. getView inflates the
 * constructor's layout for each position and fills the edCliente TextView; the rows have no click
 * handling.
 */
package com.valletec.garantiasmodasa.list_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valletec.garantiasmodasa.R;
import com.valletec.garantiasmodasa.database.ClienteT;

import java.util.ArrayList;

public class AdapterListaCliente extends ArrayAdapter<ClienteT> {
	private int mViewResourceId;
	private ArrayList<ClienteT> users;
	private LayoutInflater mInflater;

	public AdapterListaCliente(Context context, int textViewResourceId,
                               ArrayList<ClienteT> users) {
		super(context, textViewResourceId, users);

		this.users = users;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mViewResourceId = textViewResourceId;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call, so the convertView passed in is not reused.
		convertView = mInflater.inflate(mViewResourceId, null);

		ClienteT user = users.get(position);

		// A null entry yields the inflated row with an empty name rather than an error.
		if (user != null) {

			TextView sCliNom = (TextView) convertView.findViewById(R.id.edCliente);

			// The name is set only if the layout contains edCliente.
			if (sCliNom != null) {
				sCliNom.setText(user.getsCliNombre());
			}

		}

		return convertView;
	}

}
