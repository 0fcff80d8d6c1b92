/*
 * Estimates how much silage a trapezoidal silo holds and for how many days it can feed a herd.
 * onCreate binds nine input fields and two output labels from activity_silo, and calcularsilo
 * needs those references to be set before it runs. calcularsilo calls every validarFor check. Only
 * when all nine pass does it parse the inputs, compute tonnage, days of feed, daily slice width
 * and daily dry-matter use, and write them to result and dias; otherwise it writes a fill-in
 * prompt to result.
 */
package calculadora.zootecnia.comeco;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import static android.text.TextUtils.isEmpty;
import static calculadora.zootecnia.comeco.Campos.numero;

public class Silo extends AppCompatActivity {
    private EditText dem;
    private EditText bM;
     private EditText bmenor;
     private EditText altura;
     private EditText comp;
     private TextView result;
     private EditText animal;
     private EditText peso;
    private EditText consAli;
    private EditText matSeca;
     private TextView dias;
     /**
      * Results of the latest validarFor calls; calcularsilo sets them and reads them straight
      * away.
      */
     boolean dadosVal1,dadosVal2, dadosVal3,dadosVal4,dadosVal5,dadosVal6,dadosVal7,dadosVal8,dadosVal9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_silo);
        // The view IDs are generic, so this mapping is the only link between each box and its
        // role: dem is kilograms of green matter per cubic metre, bM and bmenor are the two bases,
        // altura is the height and comp is the length.
        dem = (EditText)findViewById(R.id.editText4);
        bM = (EditText)findViewById(R.id.editText5);
        bmenor = (EditText)findViewById(R.id.editText6);
        altura = (EditText)findViewById(R.id.editText7);
        comp = (EditText)findViewById(R.id.editText8);
        result = (TextView)findViewById(R.id.textView6);

        animal=(EditText)findViewById(R.id.editText11);
        peso=(EditText)findViewById(R.id.editText14);

        dias=(TextView)findViewById(R.id.textView26);

        // consAli is daily dry-matter intake as a percentage of live weight and matSeca is the
        // forage dry-matter percentage; calcularsilo divides both by 100.
        consAli=(EditText)findViewById(R.id.editText17);

        matSeca=(EditText)findViewById(R.id.editText16);
    }

        /**
         * Each validarFor method returns false and puts an error on its own field when that
         * field's text is empty or not a number; otherwise it returns true.
         */
        private boolean validarFor1(){
        boolean valido = true;
        String numDem = dem.getText().toString();
        if(!isEmpty(numDem)&&numero(numDem)){
            valido = true;
        }
        else{
            valido = false;
            dem.setError("Informe a quantidade de Kg de Matéria verde por metro cúbico de volume");
            // On failure every validarFor method moves focus to bM, whichever field it flagged, so
            // the error icon marks the bad field while the cursor lands on the larger base.
            bM.requestFocus();
        }
        return valido;
    }
   private boolean validarFor2(){
        boolean valido = true;
        String nrbM = bM.getText().toString();
        if(!isEmpty(nrbM)&&numero(nrbM)){
            valido=true;}
        else{
            valido=false;
            bM.setError("Informe a dimensão do seu silo, nesse caso a base maior");
            bM.requestFocus();
        }
        return valido;
    }
   private boolean validarFor3(){boolean valido=true;
        String nrbmenor=bmenor.getText().toString();
        if(!isEmpty(nrbmenor)&&numero(nrbmenor)){
            valido=true;
        }
        else{
            valido=false;
            bmenor.setError("Informe a dimensão do seu silo, nesse caso a base menor");
            bM.requestFocus();}
        return valido;}
    private boolean validarFor4(){
        boolean valido=true;
    String nrAlt=altura.getText().toString();
    if(!isEmpty(nrAlt)&&numero(nrAlt)){
        valido=true;
    }
    else{
        valido=false;
        altura.setError("Informe a altura do seu silo.");
        bM.requestFocus();
    }
    return valido; }
    private boolean validarFor5(){
        String nrcomp=comp.getText().toString();
        boolean valido=true;
        if(!isEmpty(nrcomp)&&numero(nrcomp)){
            valido=true;}
        else{
        valido=false;
        comp.setError("Informe o comprimento de seu silo.");
        bM.requestFocus();}
        return valido;
    }
    private boolean validarFor6(){
        boolean valido=true;
        String nranimal=animal.getText().toString();
        if(!isEmpty(nranimal)&&numero(nranimal)){
            valido=true;}
        else{
            valido=false;
            animal.setError("Informe a quantidade de animais que pretende alimentar com a silagem em questão.");
            bM.requestFocus();
        }
        return valido;
    }
    private boolean validarFor7(){
        boolean valido=true;
        String nrpeso=peso.getText().toString();
        if(!isEmpty(nrpeso)&&numero(nrpeso)){
            valido=true;
        }
        else{
        valido=false;
        peso.setError("Informe o peso vivo de seus animais.");
        bM.requestFocus();}
        return valido;
    }
    private boolean validarFor8(){
        boolean valido=true;
        String nrmatSeca=matSeca.getText().toString();
        if(!isEmpty(nrmatSeca)&&numero(nrmatSeca)){
            valido=true;
        }
        else{
            valido=false;
            matSeca.setError("Informe o teor de matéria seca de sua forragem(%).");
            bM.requestFocus();
        }
        return valido;
    }
    private boolean validarFor9(){
        boolean valido=true;
        String nrconsAli=consAli.getText().toString();
        if(!isEmpty(nrconsAli)&&numero(nrconsAli)){
            valido=true;
        }
        else{
            valido=false;
            consAli.setError("Informe o consumo de matéria seca baseado no peso vivo (%).");
            bM.requestFocus();
        }
        return valido;
    }
    public void calcularsilo(View view){
        // Each check is its own statement, so all nine run even after one fails, and every empty
        // or non-numeric field shows its error in a single tap instead of only the first one.
        dadosVal1=validarFor1();
        dadosVal2 =validarFor2();
        dadosVal3=validarFor3();
        dadosVal4=validarFor4();
        dadosVal5=validarFor5();
        dadosVal6=validarFor6();
        dadosVal7=validarFor7();
        dadosVal8=validarFor8();
        dadosVal9=validarFor9();
        if(dadosVal1 == true && dadosVal2 == true && dadosVal3 == true && dadosVal4 == true && dadosVal5 == true&&dadosVal6==true&&dadosVal7==true&&dadosVal8==true&&dadosVal9==true) {
            double dens = Double.parseDouble(dem.getText().toString());
            double bmaior = Double.parseDouble(bM.getText().toString());
            double bmenorr = Double.parseDouble(bmenor.getText().toString());
            double alt = Double.parseDouble(altura.getText().toString());
            double comprimento = Double.parseDouble(comp.getText().toString());
            double animais = Double.parseDouble(animal.getText().toString());
            double kgvivo = Double.parseDouble(peso.getText().toString());
            double consalimento = Double.parseDouble(consAli.getText().toString());
            double mSeca = Double.parseDouble(matSeca.getText().toString());
            double volumesilo;
            // The trapezoid cross-section (bmaior + bmenorr) / 2 × alt, times comprimento, gives
            // cubic metres; times dens gives kilograms; /1000 gives tonnes. Example: bases 3 and
            // 2, height 2, length 10 and density 600 give 5 m², 50 m³, 30000 kg, so 30 t.
            volumesilo = ((bmaior + bmenorr) / 2) * alt * comprimento * dens / 1000;
            result.setText("Volume do silo (T):"+volumesilo);
            double mSeco = mSeca/100;
            double consMs = consalimento/100;
            // Daily dry matter for the whole herd in kilograms: 20 animals of 400 kg eating 2 % of
            // live weight use 160 kg per day.
            double msusada = animais * kgvivo * consMs;
            double fatorEfic = 1.15;
            // Tonnes go back to kilograms and are divided by the daily as-fed demand, which is the
            // dry-matter use raised by fatorEfic and divided by the dry-matter fraction.
            // Continuing with 35 % dry matter: 1.15 × 160 = 184, 184 / 0.35 ≈ 525.7 kg per day,
            // and 30000 / 525.7 ≈ 57.1 days. A zero animal count, weight or intake makes the
            // divisor zero, so the day count becomes infinite.
            double diasdisSilagem = volumesilo*1000 / ((fatorEfic * msusada) / mSeco);
            // Silo length in centimetres divided by the days of feed gives the width to cut per
            // day; 10 m over 57.1 days is about 17.5 cm.
            double larguraIdeal = comprimento * 100/diasdisSilagem;
            // The numbers are joined unrounded, so the sentence shows them with many decimal
            // places.
            dias.setText("Esse silo poderá alimentar seus animais por até " + diasdisSilagem + " dias, onde a fatia diária a " +
                    "ser cortada deverá ter uma largura de " + larguraIdeal + " centímetros, e o consumo diário do animal será aproximadamente (Kg): "+msusada);
        }
        else{result.setText("*prencha os campos para proseguir*");}
    }

}
