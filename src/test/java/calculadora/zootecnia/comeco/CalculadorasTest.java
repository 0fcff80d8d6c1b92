/*
 * Robolectric tests that drive each calculator screen as a user would: every field is filled in a
 * fixed order, the shared button is clicked, and the texts and field errors the screen shows are
 * checked. Each screen gets one array of field ids. The tests cover a full calculation, a blank
 * field, a lone decimal point and, where one exists, a special case of that calculator. The
 * helpers read views only by id, so each assertion depends on the layout keeping those ids.
 */
package calculadora.zootecnia.comeco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each calculator as a user drives it: numbers typed into its fields, then a tap on its button. */
@RunWith(RobolectricTestRunner.class)
public class CalculadorasTest {

    /**
     * The order of each array is the order in which tocar fills its values, so reordering an array
     * shifts every value into a different field; in SILO the last id, editText16, is the
     * dry-matter field, as the error asserted below shows.
     */
    private static final int[] SILO = {R.id.editText4, R.id.editText5, R.id.editText6, R.id.editText7,
            R.id.editText8, R.id.editText11, R.id.editText14, R.id.editText17, R.id.editText16};
    private static final int[] CALCULO = {R.id.editText, R.id.editText2, R.id.editText3, R.id.editText12,
            R.id.editText15};
    private static final int[] ESTATISTICA = {R.id.partosUltimos, R.id.matrizesAtuais, R.id.cabritosDesmame,
            R.id.cabritosGrande, R.id.perdasCabritosPequenos, R.id.perdasCabritosGrandes, R.id.perdasMatrizes};
    private static final int[] PASTO = {R.id.editText9, R.id.editText10, R.id.editText13};
    /**
     * Warning the feed-mix screen shows, instead of shares, when the requirement is not between
     * the two feeds' nutrient levels.
     */
    private static final String FORA_DO_LIMITE =
            "algo de errado com seus valores, a exigência deve estar dentro do limite dos alimentos";

    private static <T extends Activity> T abrir(Class<T> tela) {
        // setup() takes the activity through create, start and resume, so its layout is inflated
        // and its views exist before any field is filled.
        return Robolectric.buildActivity(tela).setup().get();
    }

    /**
     * valores must have at least as many entries as campos, or the loop throws
     * ArrayIndexOutOfBoundsException; extra values are ignored.
     */
    private static void tocar(Activity tela, int[] campos, String... valores) {
        for (int i = 0; i < campos.length; i++) {
            ((EditText) tela.findViewById(campos[i])).setText(valores[i]);
        }
        // All four calculator layouts are expected to use the same R.id.button id for their
        // calculate button.
        tela.findViewById(R.id.button).performClick();
    }

    private static String texto(Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    private static CharSequence erro(Activity tela, int id) {
        // getError() returns null when the screen set no error on that field, which is what
        // assertNull relies on.
        return ((EditText) tela.findViewById(id)).getError();
    }

    // Silo

    @Test
    public void siloShowsTonnageDaysSliceAndDailyUse() {
        Silo silo = abrir(Silo.class);
        tocar(silo, SILO, "600", "4", "2", "2", "10", "10", "400", "2.5", "30");
        assertEquals("Volume do silo (T):36.0", texto(silo, R.id.textView6));
        assertEquals("Esse silo poderá alimentar seus animais por até 93.91304347826087 dias, onde a fatia diária a "
                + "ser cortada deverá ter uma largura de 10.648148148148147 centímetros, e o consumo diário do animal "
                + "será aproximadamente (Kg): 100.0", texto(silo, R.id.textView26));
    }

    @Test
    public void siloFlagsEveryEmptyFieldAndComputesNothing() {
        // Two fields are blank here, and both must be flagged in the same click; a filled field
        // keeps a null error, and neither result text shows a number.
        Silo silo = abrir(Silo.class);
        tocar(silo, SILO, "600", "", "2", "2", "10", "10", "400", "2.5", "");
        assertEquals("Informe a dimensão do seu silo, nesse caso a base maior", erro(silo, R.id.editText5));
        assertEquals("Informe o teor de matéria seca de sua forragem(%).", erro(silo, R.id.editText16));
        assertNull(erro(silo, R.id.editText4));
        assertEquals("*prencha os campos para proseguir*", texto(silo, R.id.textView6));
        assertEquals("", texto(silo, R.id.textView26));
    }

    @Test
    public void siloFlagsALoneDecimalPoint() {
        Silo silo = abrir(Silo.class);
        // A lone "." is rejected like a blank field, because Double.parseDouble throws
        // NumberFormatException on it.
        tocar(silo, SILO, "600", "4", ".", "2", "10", "10", "400", "2.5", "30");
        assertEquals("Informe a dimensão do seu silo, nesse caso a base menor", erro(silo, R.id.editText6));
        assertEquals("*prencha os campos para proseguir*", texto(silo, R.id.textView6));
    }

    // Feed mix (Pearson square)

    @Test
    public void calculoGivesSharesWhenTheFirstFeedIsRicher() {
        // The two expected shares, 32.38095238095238 and 67.61904761904762, add up to 100.0.
        calculo mistura = abrir(calculo.class);
        tocar(mistura, CALCULO, "45", "10", "16", "40", "8");
        assertEquals("Quantidade do primeiro alimento é(%): 32.38095238095238", texto(mistura, R.id.textView3));
        assertEquals("Quantidade do segundo alimento é(%); 67.61904761904762", texto(mistura, R.id.textView4));
    }

    @Test
    public void calculoGivesSharesWhenTheFirstFeedIsPoorer() {
        // Same inputs as the test above with the two feeds swapped, so the expected shares swap as
        // well; this covers the branch for a poorer first feed.
        calculo mistura = abrir(calculo.class);
        tocar(mistura, CALCULO, "10", "45", "16", "40", "8");
        assertEquals("Quantidade do primeiro alimento é(%): 67.61904761904762", texto(mistura, R.id.textView3));
        assertEquals("Quantidade do segundo alimento é(%); 32.38095238095238", texto(mistura, R.id.textView4));
    }

    @Test
    public void calculoWarnsWhenTheRequirementIsOutsideTheFeeds() {
        // The requirement, 50, is above both feeds, 45 and 10, so only the warning appears and the
        // second share text stays empty.
        calculo mistura = abrir(calculo.class);
        tocar(mistura, CALCULO, "45", "10", "50", "40", "8");
        assertEquals(FORA_DO_LIMITE, texto(mistura, R.id.textView3));
        assertEquals("", texto(mistura, R.id.textView4));
    }

    @Test
    public void calculoFlagsAnEmptyField() {
        calculo mistura = abrir(calculo.class);
        tocar(mistura, CALCULO, "45", "10", "", "40", "8");
        assertEquals("informe a exigência do animal(%)", erro(mistura, R.id.editText3));
        assertEquals("prencha os campos para proseguir", texto(mistura, R.id.textView3));
    }

    @Test
    public void calculoFlagsALoneDecimalPoint() {
        calculo mistura = abrir(calculo.class);
        tocar(mistura, CALCULO, "45", ".", "16", "40", "8");
        assertEquals("informe a quantidade de nutrientes do alimento(%)", erro(mistura, R.id.editText2));
        assertEquals("prencha os campos para proseguir", texto(mistura, R.id.textView3));
    }

    // Herd indices

    @Test
    public void estatisticaShowsTheHerdIndices() {
        estatistica indices = abrir(estatistica.class);
        tocar(indices, ESTATISTICA, "30", "40", "45", "20", "5", "5", "2");
        assertEquals("Indices zootécnicos estimados:", texto(indices, R.id.respostaOkv));
        assertEquals("Taxa de natalidade(%):75.0", texto(indices, R.id.taxadeNatalidadeOk));
        assertEquals("Prolificidade(%):1.5", texto(indices, R.id.prolificidadeOk));
        assertEquals("Mortalidade ao desmame(%):10.0", texto(indices, R.id.mortaliadeDesmameOk));
        assertEquals("Mortalidade animais jovens(%);20.0", texto(indices, R.id.mortalidadeJovensOk));
        assertEquals("Mortalidade de matrizes(%);4.761904761904762", texto(indices, R.id.mortalidadeAdultosOk));
    }

    @Test
    public void estatisticaKeepsEarlierResultsWhenAFieldIsEmptied() {
        // The first click fills every result; the second click, with matrizesAtuais empty, must
        // flag that field and leave the earlier results in place rather than clear them.
        estatistica indices = abrir(estatistica.class);
        tocar(indices, ESTATISTICA, "30", "40", "45", "20", "5", "5", "2");
        tocar(indices, ESTATISTICA, "30", "", "45", "20", "5", "5", "2");
        assertEquals("informe o número atual de matrizes com uma muda ou mais", erro(indices, R.id.matrizesAtuais));
        assertEquals("Taxa de natalidade(%):75.0", texto(indices, R.id.taxadeNatalidadeOk));
    }

    // Paddocks

    @Test
    public void pastoCountsThePaddocks() {
        // With 30, 3 and 1 the expected count is 11.0; it is shown as a double, so the result text
        // ends in ".0".
        pasto piquetes = abrir(pasto.class);
        tocar(piquetes, PASTO, "30", "3", "1");
        assertEquals("A quantidade de piquetes é: 11.0", texto(piquetes, R.id.textView9));
    }

    @Test
    public void pastoFlagsAnEmptyField() {
        pasto piquetes = abrir(pasto.class);
        // The placeholder text checked below is the one the feed-mix screen uses; unlike the silo
        // screen, it has no asterisks.
        tocar(piquetes, PASTO, "30", "", "1");
        assertEquals("informe quantos dias os animais permanecerão no piquete", erro(piquetes, R.id.editText10));
        assertEquals("prencha os campos para proseguir", texto(piquetes, R.id.textView9));
    }
}
