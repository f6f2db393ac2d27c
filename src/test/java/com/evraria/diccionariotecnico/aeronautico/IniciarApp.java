package com.evraria.diccionariotecnico.aeronautico;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints what the launcher shows. Not a test
 * (surefire's default patterns skip it): run it with mvn -q test -Dtest=IniciarApp.
 */
@RunWith(RobolectricTestRunner.class)
public class IniciarApp {

    @Test
    public void iniciar() {
        MainActivity pantalla = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = pantalla.findViewById(R.id.toolbar);
        TextView inicio = (TextView) pantalla.getSupportFragmentManager().findFragmentById(R.id.contenedor).getView();
        System.out.println("Título: " + toolbar.getTitle());
        System.out.println("Inicio: " + inicio.getText());
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menú: " + menu.getItem(i).getTitle());
        }
    }
}
