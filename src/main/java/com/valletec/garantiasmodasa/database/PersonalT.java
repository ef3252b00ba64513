/*
 * Holds a Personal_Id and sApeNom pair and writes such a pair as one row of tPersonal.
 */
package com.valletec.garantiasmodasa.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class PersonalT {
    private String Personal_Id;
    private String sApeNom;

    public PersonalT() {
    }

    public PersonalT(String personal_Id, String sApeNom) {
        this.Personal_Id = personal_Id;
        this.sApeNom = sApeNom;
    }

    public String getPersonal_Id() {
        return Personal_Id;
    }

    public void setPersonal_Id(String personal_Id) {
        Personal_Id = personal_Id;
    }

    public String getsApeNom() {
        return sApeNom;
    }

    public void setsApeNom(String sApeNom) {
        this.sApeNom = sApeNom;
    }

    /**
     * Uses its parameters, not this object's fields, so it works on an instance made with the
     * empty constructor. Each call opens the database through a new helper, inserts one row and
     * closes it; tPersonal has no key, so repeating an id adds another row.
     */
    public void addPersonalT(Context context, String Personal_Id, String sApeNom) {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(context);
        SQLiteDatabase db = bh.getWritableDatabase();

        ContentValues conex = new ContentValues();
        conex.put("Personal_Id", Personal_Id);
        conex.put("sApeNom", sApeNom);
        db.insert("tPersonal", null, conex);
        db.close();

    }
}
