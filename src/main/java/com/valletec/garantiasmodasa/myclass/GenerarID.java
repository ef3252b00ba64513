/*
 * Builds an id of 12 lowercase-then-uppercase letter pairs, followed by the decimal text of a
 * random int, which may carry a minus sign.
 */
package com.valletec.garantiasmodasa.myclass;

import java.util.Random;

public class GenerarID {

    public String getGeneradoID() {
        Random rnd = new Random();
        String cadena = new String();
        for (int i = 0; i < 12; i++) {
            // nextDouble()*26+97 lies in [97,123), and the cast truncates it to 'a' through 'z';
            // with 65 the range is 'A' through 'Z'.
            char n = (char) (rnd.nextDouble() * 26 + 97);
            cadena = cadena + n;
            n = (char) (rnd.nextDouble() * 26 + 65);
            cadena = cadena + n;
        }
        cadena += rnd.nextInt();
        return cadena;
    }
}
