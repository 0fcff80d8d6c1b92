/*
 * Start screen that opens the four calculators: it inflates its layout, and each public method
 * starts one calculator screen through an explicit Intent, with no extras passed.
 */
package calculadora.zootecnia.comeco;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen: one button for each of the four calculators.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
    /**
     * Each handler is public, returns void and takes a single View, the signature Android requires
     * to bind a method by name from a layout's android:onClick attribute.
     */
    public void abrirSilo(View view){
        startActivity(new Intent(this, Silo.class));
    }
    public void abrirCalculo(View view){
        startActivity(new Intent(this, calculo.class));
    }
    public void abrirEstatistica(View view){
        startActivity(new Intent(this, estatistica.class));
    }
    public void abrirPasto(View view){
        startActivity(new Intent(this, pasto.class));
    }
}
