/*
 * Launcher menu screen: onCreate shows its layout, and abrirModoAlerta, the handler of its one
 * button, starts the alert-mode warning screen with an explicit intent, while alarm and file work
 * stays in ClasseBase.
 */
package com.zalvitor.phonetrackerbynumber;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher menu. Its one button opens the alert-mode screen.
 */
public class MainActivity extends ClasseBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void abrirModoAlerta(View view) {
        Intent itmodoalerta = new Intent();
        itmodoalerta.setClass(this, ModoAlertaAviso04Activity.class);
        startActivity(itmodoalerta);
    }
}
