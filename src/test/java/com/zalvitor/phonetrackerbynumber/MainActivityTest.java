/*
 * Checks the path from the launcher. The manifest's launch intent must resolve to MainActivity,
 * whose only shown text is the open-alert-mode button. Clicking that button must start
 * ModoAlertaAviso04Activity, whose screen shows exactly the fence and disable-fence buttons.
 */
package com.zalvitor.phonetrackerbynumber;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends TesteBase {

    /** The launcher intent opens the menu, and its button reaches the alert-mode screen. */
    @Test
    public void lancadorAbreMenuQueLevaAoModoAlerta() throws Exception {
        Intent lancador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the package manager rather than a literal, so the test fails if
        // another activity is the launcher entry.
        Class<? extends Activity> classe = Class.forName(lancador.getComponent().getClassName()).asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(classe, lancador).setup().get();
        System.out.println(textos(menu.getWindow().getDecorView()));
        assertEquals(MainActivity.class, classe);
        // textos lists every TextView, buttons included, so this proves the menu shows nothing but
        // that button.
        assertEquals(menu.getString(R.string.abrir_modo_alerta) + "\n", textos(menu.findViewById(android.R.id.content)));

        clica(menu, R.string.abrir_modo_alerta);
        Intent modoAlerta = proximaTela();
        assertEquals(ModoAlertaAviso04Activity.class.getName(), modoAlerta.getComponent().getClassName());
        Activity aviso = Robolectric.buildActivity(ModoAlertaAviso04Activity.class, modoAlerta).setup().get();
        assertEquals(aviso.getString(R.string.cercar_filho) + "\n" + aviso.getString(R.string.desativar_cerca) + "\n",
                textos(aviso.findViewById(android.R.id.content)));
    }
}
