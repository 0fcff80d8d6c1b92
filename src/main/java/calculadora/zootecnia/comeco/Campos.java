package calculadora.zootecnia.comeco;

/**
 * Check shared by the calculators' validators, beside TextUtils.isEmpty.
 */
final class Campos {
    /** True when the field's text parses as a number, so the calculation can read it. */
    static boolean numero(String texto){
        try{
            Double.parseDouble(texto);
            return true;
        }
        catch(NumberFormatException e){
            return false;
        }
    }
}
