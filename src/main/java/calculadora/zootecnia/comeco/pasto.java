/*
 * Computes how many paddocks a rotational grazing plan needs from rest days, grazing days and the
 * number of animal lots. onCreate binds the three inputs and the result label from activity_pasto.
 * piquete checks all three for empty text; when all are filled it parses them and writes the
 * paddock count, otherwise it writes a fill-in prompt.
 */
package calculadora.zootecnia.comeco;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import static android.text.TextUtils.isEmpty;

public class pasto extends AppCompatActivity {
    private EditText descanao,pastejo,lote;
    private TextView resul;
    boolean dadosValida1, dadosValida2, dadosValida3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pasto);
        descanao=(EditText)findViewById(R.id.editText9);
        pastejo=(EditText)findViewById(R.id.editText10);
        lote=(EditText)findViewById(R.id.editText13);
        resul=(TextView)findViewById(R.id.textView9);

    }
    private boolean formulario01(){
        boolean valido=true;
        String numdescanao=descanao.getText().toString();
        if(!isEmpty(numdescanao)){
            valido=true;
        }
        else{
            valido=false;
            descanao.setError("informe quantos dias a pastagem ficará sem animais");
            // Every formulario method moves focus to descanao on failure, whichever field it
            // flagged.
            descanao.requestFocus();
        }
        return valido;
    }
    private boolean formulario02(){
        boolean valido=true;
        String numpastejo=pastejo.getText().toString();
        if(!isEmpty(numpastejo)){
            valido=true;
        }
        else{
            valido=false;
            pastejo.setError("informe quantos dias os animais permanecerão no piquete");
            descanao.requestFocus();
        }
        return valido;
    }
    private boolean formulario03(){
        boolean valido=true;
        String numlote=lote.getText().toString();
        if(!isEmpty(numlote)){
            valido=true;
        }
        else{
            valido=false;
            lote.setError("informe quantos lotes de animais você irá usar nesses piquetes");
            descanao.requestFocus();

        }
        return valido;
    }
    public void piquete(View view){
        // Three separate calls, so every empty field shows its own error at once.
        dadosValida1=formulario01();
        dadosValida2=formulario02();
        dadosValida3=formulario03();
        if(dadosValida1==true&&dadosValida2==true&&dadosValida3==true) {
            double descanso = Double.parseDouble(descanao.getText().toString());
            double pastejado = Double.parseDouble(pastejo.getText().toString());
            double lotes = Double.parseDouble(lote.getText().toString());

            double Np;
            // Division binds before addition, so this is rest days over grazing days plus the lot
            // count: 30 rest days, 3 grazing days and 1 lot give 30 / 3 + 1 = 11. The result is
            // not rounded, so 30 / 4 + 1 prints 8.5, and zero grazing days make it infinite.
            Np = descanso / pastejado + lotes;
            resul.setText("A quantidade de piquetes é: " + Np);
        }
        else { resul.setText("prencha os campos para proseguir");
        }
    }
}
