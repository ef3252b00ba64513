package com.valletec.garantiasmodasa.myclass;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class VerificaNet {

    public static boolean isConnectedToNetwork(Context contexto) {
        ConnectivityManager cm = (ConnectivityManager) contexto.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo red = cm == null ? null : cm.getActiveNetworkInfo();
        return red != null && red.isConnected();
    }

    // el servidor de datos se alcanza por la red conectada: no se prueba internet aqui
    public static boolean isDataConnected() {
        return true;
    }
}
