/*
 * Performs the same weight-based calculation as Amida, for two radio options and with its own
 * multipliers. The weight comes from the "peso" string extra and is parsed once in onCreate.
 * Unlike Amida, the result views are never hidden or cleared first, so a click with neither option
 * checked leaves earlier results on screen.
 */
package apps.ejemplo.larry.anestesico;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ester extends AppCompatActivity {
       RadioButton rb1,rb2;
       TextView t1,t2;
       Button bn;
       int peso;
       double result,result1;
       double lidoain,lidoain1;
       double mepiain;
       double articain;
    /**
     * Both multipliers are 6. The second figure in each branch uses a literal 4 instead.
     */
    double lid = 6;
    double mepip = 6;
    double artt = 7;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ester);

//=================================== INICIA CONFIGURACION DE OBJETOS ===========================================================================================
        rb1 = (RadioButton)findViewById(R.id.lido);
        rb2 = (RadioButton)findViewById(R.id.mepi);

        bn = (Button)findViewById(R.id.calc);

        t1 = (TextView)findViewById(R.id.svc);
        t2 = (TextView)findViewById(R.id.cvc);

//====================== FIN DE CONFIGURACION =================================================================================================================================
        peso =  Integer.parseInt(getIntent().getStringExtra("peso"));

//=============== INICIA LA CONFIGURACION DEL BOTON PARA CALCULAR =============================================================================================================
        bn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rb1.isChecked()){
                    // Example for peso 70: 70 * 6 = 420, and 420 / 36 = 11.666…, shown as 11.67.
                    // The second figure is 70 * 4 = 280, and 280 / 36 = 7.777…, shown as 7.78.
                    lidoain = peso * lid;
                    result = lidoain / 36;
                    lidoain1 = peso *  4;
                    result1  = lidoain1 / 36;

                    // US symbols keep '.' as the decimal separator, so Double.parseDouble can read
                    // the rounded text back.
                    DecimalFormat formato = new  DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                    double res= Double.parseDouble(formato.format(result));
                    double res1= Double.parseDouble(formato.format(result1));

                    t1.setText(" " + res );
                    t2.setText(" " + res1 );
                } else if
                        (rb2.isChecked()){

                    // mepiain is reused for both products. For peso 70: 70 * 6 / 54 = 7.777…,
                    // shown as 7.78, and 70 * 4 / 54 = 5.185…, shown as 5.19.
                    mepiain = peso * mepip;
                    result = mepiain / 54;
                    mepiain = peso * 4;
                    result1 = mepiain / 54;
                    DecimalFormat formato = new  DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                    double res= Double.parseDouble(formato.format(result));
                    double res1= Double.parseDouble(formato.format(result1));
                    t1.setText(" " + res );
                    t2.setText(" " + res1 );
                }
            }
        });
        }
    }
