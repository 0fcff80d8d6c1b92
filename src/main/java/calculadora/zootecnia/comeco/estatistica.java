/*
 * Computes herd indices (birth rate, prolificacy and three mortality rates) from seven counts
 * entered in activity_estatistica. onCreate binds the inputs and six labels. calculoindice runs
 * all seven ok checks, and only when every field is non-empty does it parse the counts and write a
 * heading plus five results. When any check fails it writes nothing, so the labels keep their
 * earlier text and only the field errors appear.
 */
package calculadora.zootecnia.comeco;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import static android.text.TextUtils.isEmpty;

public class estatistica extends AppCompatActivity {
    public EditText caDes;
    public EditText caGra;
    public EditText perdaCaPequeno;
    public EditText perdaCaGrande;
    public EditText perdaAdult;
    public EditText partos;
    public EditText matriz;
    public TextView taxnat;
    public TextView prolif;
    public TextView morteDes;
    public TextView morteJovens;
    public TextView morteAdult;
    public TextView restacert;
    /**
     * Latest ok results; calculoindice sets them and reads them straight away.
     */
    boolean validar1,validar2,validar3,validar4,validar5,validar6,validar7;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estatistica);
        // The view IDs carry each box's role: births in the period, current breeding females,
        // young up to weaning, older young, and deaths in each of those three groups.
        partos=(EditText)findViewById(R.id.partosUltimos);
        matriz=(EditText)findViewById(R.id.matrizesAtuais);
        caDes=(EditText)findViewById(R.id.cabritosDesmame);
        caGra=(EditText)findViewById(R.id.cabritosGrande);
        perdaCaPequeno=(EditText)findViewById(R.id.perdasCabritosPequenos);
        perdaCaGrande=(EditText)findViewById(R.id.perdasCabritosGrandes);
        perdaAdult=(EditText)findViewById(R.id.perdasMatrizes);
        taxnat=(TextView)findViewById(R.id.taxadeNatalidadeOk);
        prolif=(TextView)findViewById(R.id.prolificidadeOk);
        morteDes=(TextView)findViewById(R.id.mortaliadeDesmameOk);
        morteJovens=(TextView)findViewById(R.id.mortalidadeJovensOk);
        morteAdult=(TextView)findViewById(R.id.mortalidadeAdultosOk);
        restacert=(TextView)findViewById(R.id.respostaOkv);
    }
    private boolean ok1(){
        boolean valido=true;
        String nrpartos=partos.getText().toString();
        // The ok methods test only for empty text, so any non-empty string is passed on to
        // Double.parseDouble in calculoindice.
        if(!isEmpty(nrpartos)){
            valido=true;
        }
        else{
            valido=false;
            partos.setError("informe o número de partos ocorridos nos últimos 6 meses, mas se estiver trabalhando com bovinos considere 1 ano");
            partos.requestFocus();
        }
        return valido;
    }

    private boolean ok2(){
        boolean valido=true;
        String nrMatriz=matriz.getText().toString();
        if(!isEmpty(nrMatriz)){
            valido=true;
        }
        else{
            valido=false;
            matriz.setError("informe o número atual de matrizes com uma muda ou mais");
            // On failure every ok method moves focus to partos, whichever field it flagged.
            partos.requestFocus();
        }
        return valido;
    }

    private boolean ok3(){
        boolean valido=true;
        String nrcaDesmame=caDes.getText().toString();
        if(!isEmpty(nrcaDesmame)){
            valido=true;
        }
        else{
            valido=false;
            caDes.setError("informe o número atual de animais até 4 meses, mas se estiver trabalhando com bovinos considere até 8 meses");
            partos.requestFocus();
        }
        return valido;
    }

    private boolean ok4(){
        boolean valido=true;
        String nrgranCabra=caGra.getText().toString();
        if(!isEmpty(nrgranCabra)){
            valido=true;
        }
        else{
            valido=false;
            caGra.setError("informe o número atual de animais com mais de 4 meses e nenhuma muda, mas se estiver trabalhando com bovinos considere de 8 meses até a primeira muda");
            partos.requestFocus();
        }
        return valido;
    }

    private boolean ok5(){
        boolean valido=true;
        String nrcaprinhoPerdido=perdaCaPequeno.getText().toString();
        if(!isEmpty(nrcaprinhoPerdido)){
            valido=true;
        }
        else{
            valido=false;
            perdaCaPequeno.setError("informe quantos animais morreram nos últimos 6 meses, mas se estiver trabalhando com bovinos considere o período de 1 ano");
            partos.requestFocus();
        }
        return valido;
    }

    private boolean ok6(){
        boolean valido=true;
        String nrperdaGrandes=perdaCaGrande.getText().toString();
        if(!isEmpty(nrperdaGrandes)){
            valido=true;
        }
        else{
            valido=false;
            perdaCaGrande.setError("informe quantos animais (6 meses até a primeira muda, bovinos, considere os animais acima de seis meses até a primeira muda) morreram nos últimos seis meses");
            partos.requestFocus();
        }
        return valido;
    }
    private boolean ok7(){
        boolean valido=true;
        String nrperdaMatriz=perdaAdult.getText().toString();
        if(!isEmpty(nrperdaMatriz)){
            valido=true;
        }
        else{
            valido=false;
            perdaAdult.setError("informe quantas matrizes morreram nos últimos 6 meses, mas se estiver trabalhando com bovinos considere 1 ano");
            partos.requestFocus();
        }
        return valido;
    }

    public void calculoindice(View view){
        // Seven separate calls, so each empty field is flagged in the same tap.
        validar1=ok1();
        validar2=ok2();
        validar3=ok3();
        validar4=ok4();
        validar5=ok5();
        validar6=ok6();
        validar7=ok7();
        if(validar1==true&& validar2==true&&validar3==true&&validar4==true
                &&validar5==true&&validar6==true&&validar7==true){
        double nrpartos=Double.parseDouble(partos.getText().toString());
        double nrcaprinhoPerdido=Double.parseDouble(perdaCaPequeno.getText().toString());
        double nrperdaGrandes=Double.parseDouble(perdaCaGrande.getText().toString());
        double nrperdaMatriz=Double.parseDouble(perdaAdult.getText().toString());
        double nrMatriz=Double.parseDouble(matriz.getText().toString());
        double nrcaDesmame=Double.parseDouble(caDes.getText().toString());
        double nrgranCabra=Double.parseDouble(caGra.getText().toString());
        restacert.setText("Indices zootécnicos estimados:");
        // Birth rate is births per current female as a percentage: 45 births from 50 females give
        // 90.
        taxnat.setText("Taxa de natalidade(%):"+(nrpartos/nrMatriz*100));
        // Prolificacy is young at weaning age per birth and, unlike the other results, is not
        // multiplied by 100: 54 young from 45 births give 1.2.
        prolif.setText("Prolificidade(%):"+(nrcaDesmame/nrpartos));
        // Each mortality divides deaths by survivors plus deaths, so 6 deaths with 54 survivors
        // give 6 / 60 × 100 = 10. Zero survivors and zero deaths make 0 / 0, which prints NaN.
        morteDes.setText("Mortalidade ao desmame(%):"+(nrcaprinhoPerdido/(nrcaDesmame+nrcaprinhoPerdido)*100));
        // The same formula for older young: 3 deaths with 27 still alive give 10.
        morteJovens.setText("Mortalidade animais jovens(%);"+(nrperdaGrandes/(nrgranCabra+nrperdaGrandes)*100));
        // Female mortality uses the current female count as the survivors: 2 deaths with 50
        // females give 2 / 52 × 100 ≈ 3.85.
        morteAdult.setText("Mortalidade de matrizes(%);"+(nrperdaMatriz/(nrperdaMatriz+nrMatriz)*100));}
    }

}
