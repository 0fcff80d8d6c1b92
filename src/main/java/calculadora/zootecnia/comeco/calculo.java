/*
 * Works out a two-feed concentrate mix by the square method, after correcting the animal's
 * requirement for the roughage share of the diet. onCreate binds five inputs and two result labels
 * from activity_calculo. piquete runs all five formulario checks; only when all pass does it parse
 * the values, derive each feed's percentage and write them to resprime and resseg. If either
 * percentage falls outside 0 to 100, an error message replaces the results, and if any check fails
 * resprime shows a fill-in prompt.
 */
package calculadora.zootecnia.comeco;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import static android.text.TextUtils.isEmpty;
import static calculadora.zootecnia.comeco.Campos.numero;

public class calculo extends AppCompatActivity {

    private EditText primer;
    private EditText segund;
    private EditText exig;
    private EditText volu;
    private EditText nutri;
    private TextView resprime;
    private TextView resseg;
    /**
     * Latest formulario results; piquete sets them and reads them straight away.
     */
    boolean dadosValida1, dadosValida2, dadosValida3,dadosValida4,dadosValida5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculo);
        // primer and segund hold the nutrient percentages of the two concentrate feeds, exig holds
        // the requirement, volu the roughage share of the diet and nutri the roughage's nutrient
        // level.
        primer = (EditText)findViewById(R.id.editText);
        segund = (EditText)findViewById(R.id.editText2);
        exig = (EditText)findViewById(R.id.editText3);
        volu=(EditText)findViewById(R.id.editText12);
        nutri=(EditText)findViewById(R.id.editText15);
        resprime = (TextView)findViewById(R.id.textView3);
        resseg = (TextView)findViewById(R.id.textView4);
    }
    private boolean formulario01(){
        boolean valido = true;
        String numprime = primer.getText().toString();
        if(!isEmpty(numprime)&&numero(numprime)){
            valido = true;
        }
        else{
            valido = false;
            primer.setError("informe a quantidade de nutriente do alimento(%)");
            // On failure every formulario method moves focus to primer, whichever field it
            // flagged.
            primer.requestFocus();
        }
        return valido;
    }
   private boolean formulario02(){
        boolean valido = true;
        String numsegund = segund.getText().toString();
        if(!isEmpty(numsegund)&&numero(numsegund)){
            valido=true;}
        else{
            valido=false;
            segund.setError("informe a quantidade de nutrientes do alimento(%)");
            primer.requestFocus();
        }
        return valido;
    }
   private boolean formulario03(){boolean valido=true;
        String numexig=exig.getText().toString();
        if(!isEmpty(numexig)&&numero(numexig)){
            valido=true;
        }
        else{
            valido=false;
            exig.setError("informe a exigência do animal(%)");
            primer.requestFocus();}
        return valido;}
    private boolean formulario04(){
        boolean valido=true;
    String numvolu=volu.getText().toString();
    if(!isEmpty(numvolu)&&numero(numvolu)){
        valido=true;
    }
    else{
        valido=false;
        volu.setError("informe a quantidade de Volumoso em relação ao concentrado(%)");
        primer.requestFocus();
    }
    return valido; }
    private boolean formulario05(){
        String numnutri=nutri.getText().toString();
        boolean valido=true;
        if(!isEmpty(numnutri)&&numero(numnutri)){
        valido=true;}
        else{
        valido=false;
        nutri.setError("informe a quantidade de nutriente do volumoso(%)");
        primer.requestFocus();}
        return valido;
    }
    public void piquete(View view){
        // Five separate calls, so every invalid field gets its own error in one tap.
        dadosValida1=formulario01();
        dadosValida2=formulario02();
        dadosValida3=formulario03();
        dadosValida4=formulario04();
        dadosValida5=formulario05();
        if(dadosValida1==true&&dadosValida2==true&&dadosValida3==true&&dadosValida4==true&&dadosValida5==true){
            double alimentoA = Double.parseDouble(primer.getText().toString());
            double alimentoB = Double.parseDouble(segund.getText().toString());
            double exigenAnim = Double.parseDouble(exig.getText().toString());
            double volumosoSobreConcentrado=Double.parseDouble(volu.getText().toString());
            double nutrientesVolumoso=Double.parseDouble(nutri.getText().toString());
            // correcao is the nutrient the roughage adds to the whole diet, and exigenciaRede
            // rescales what is left onto the concentrate fraction. Example: requirement 16 with 50
            // % roughage at 10 gives correcao 5 and exigenciaRede (16 − 5) × 100 / 50 = 22.
            double correcao = nutrientesVolumoso*volumosoSobreConcentrado/100;
            double exigenciaRede = (exigenAnim-correcao)*100/(100-volumosoSobreConcentrado);
            // d1 and d2 are each feed's distance from the concentrate target; they have opposite
            // signs only when the target lies between the two feeds.
            double d1 = alimentoA - exigenciaRede;
            double d2 = alimentoB - exigenciaRede;
            // percentualA is the first feed's share and percentualB the second's. Whenever the
            // feeds differ they sum to 100, so total equals percentualA and total1 equals
            // percentualB. Example with feeds 45 and 10: d1 ≈ 23.67, d2 ≈ −11.33, percentualB ≈
            // 67.6, percentualA ≈ 32.4 for the first feed.
            double percentualB = d1 / (d1 - d2) * 100;
            double percentualA = d2 / (d2 - d1) * 100;
            double total = 100 - percentualB;
            double total1 = 100 - percentualA;
            if (alimentoA > alimentoB) {
                resprime.setText("Quantidade do primeiro alimento é(%): " + total);
                resseg.setText("Quantidade do segundo alimento é(%); " + percentualB);
            } else {
                resprime.setText("Quantidade do primeiro alimento é(%): " + percentualA);
                resseg.setText("Quantidade do segundo alimento é(%); " + total1);
            }
            // These four checks run after the shares are written and overwrite them when the
            // target lies outside the feeds' range. Example: feeds 45 and 10 with a target of 50
            // give d1 = −5 and d2 = −40, so percentualB = −5 / 35 × 100 ≈ −14.3 and the message
            // replaces the shares.
            if (percentualB > 100) {
                resprime.setText("algo de errado com seus valores, a exigência deve estar dentro do limite dos alimentos");
                resseg.setText("");
            }if (percentualB<0){
                resprime.setText("algo de errado com seus valores, a exigência deve estar dentro do limite dos alimentos");
                resseg.setText("");
            }
            if (percentualA > 100) {
                resprime.setText("algo de errado com seus valores, a exigência deve estar dentro do limite dos alimentos");
                resseg.setText("");
            }if(percentualA<0) {
                resprime.setText("algo de errado com seus valores, a exigência deve estar dentro do limite dos alimentos");
                resseg.setText("");
            }

        }
        else{
            // Only resprime is set here, so resseg keeps whatever an earlier run wrote.
            resprime.setText("prencha os campos para proseguir");
        }
    }


}
