/*
 * Computes two weight-scaled figures for the selected radio option, rounds each to two decimals
 * and shows them in two text views. The weight arrives as the string extra "peso" from the
 * launching activity and is parsed once in onCreate. The click handler then reads that field. The
 * lido and mepi branches exclude each other and fill both views. The art branch is tested on its
 * own after them and fills only the first view.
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

public class Amida extends AppCompatActivity {
       RadioButton rb1,rb2,rb3,rb4,rb5;
       TextView t1,t2;
       Button bn;
       int peso;
       double result,lidoain,lidoain1;
       double result1;
       double mepiain;
       double articain;
       /**
        * Per-option multipliers. The lido branch's second figure uses a literal 4.4 instead of a
        * field, and the mepi branch uses mepip for both figures.
        */
       double lid = 7;
       double mepip = 4.4;
       double artt = 7;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amida);
//=================================== INICIA CONFIGURACION DE OBJETOS ===========================================================================================
        rb1 = (RadioButton)findViewById(R.id.lido);
        rb2 = (RadioButton)findViewById(R.id.mepi);
        rb3 = (RadioButton)findViewById(R.id.prilo);
        rb4 = (RadioButton)findViewById(R.id.art);
        rb5 = (RadioButton)findViewById(R.id.bupi);
        bn = (Button)findViewById(R.id.calc);

        t1 = (TextView)findViewById(R.id.svc);
        t2 = (TextView)findViewById(R.id.cvc);
        // The results stay hidden until a calculation runs; each handled branch makes both views
        // visible.
        t1.setVisibility(View.INVISIBLE);
        t2.setVisibility(View.INVISIBLE);

        // The prilo and bupi options are disabled, and the click handler has no branch for them.
        rb3.setEnabled(false);
        rb5.setEnabled(false);
//====================== FIN DE CONFIGURACION =================================================================================================================================
        peso =  Integer.parseInt(getIntent().getStringExtra("peso"));

//=============== INICIA LA CONFIGURACION DEL BOTON PARA CALCULAR =============================================================================================================
       bn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (rb1.isChecked()) {
                    t1.setText("");
                    t2.setText("");
                    t1.setVisibility(View.VISIBLE);
                    t2.setVisibility(View.VISIBLE);
                    // Example for peso 70: 70 * 7 = 490, and 490 / 36 = 13.611…, shown as 13.61.
                    // The second figure is 70 * 4.4 = 308, and 308 / 36 = 8.555…, shown as 8.56.
                    lidoain = peso * lid;
                    result = lidoain / 36;
                    lidoain1 = peso *  4.4;
                    result1  = lidoain1 / 36;

                    // Locale.US symbols force '.' as the decimal separator, so Double.parseDouble
                    // can read the formatted text back. Printing the double afterwards can drop a
                    // trailing zero, so 12.50 shows as 12.5.
                    DecimalFormat formato = new  DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                    double res= Double.parseDouble(formato.format(result));
                    double res1= Double.parseDouble(formato.format(result1));

                    t1.setText(" " + res );
                    t2.setText(" " + res1 );
                      } else  if (rb2.isChecked()){
                                  t1.setText("");
                                  t2.setText("");
                                  t1.setVisibility(View.VISIBLE);
                                  t2.setVisibility(View.VISIBLE);
                                  // Both computations here are identical, so the two views show
                                  // the same number. For peso 70: 70 * 4.4 = 308, and 308 / 54 =
                                  // 5.7037…, shown as 5.7.
                                  mepiain = peso * mepip;
                                  result = mepiain / 54;
                                  mepiain = peso * mepip;
                                  result1 = mepiain / 54;
                                  DecimalFormat formato = new  DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                                  double res= Double.parseDouble(formato.format(result));
                                  double res1= Double.parseDouble(formato.format(result1));
                                  t1.setText(" " + res );
                                  t2.setText(" " + res1 );
                                  }
                                  // This runs whatever the earlier branches did. It writes only
                                  // t1, while t2 is cleared and left visible but empty. For peso
                                  // 70: 70 * 7 = 490, and 490 / 72 = 6.805…, shown as 6.81.
                                  if (rb4.isChecked()){
                                                                t1.setText("");
                                                                t2.setText("");
                                                                t1.setVisibility(View.VISIBLE);
                                                                t2.setVisibility(View.VISIBLE);

                                                                articain = peso * artt;
                                                                result = articain / 72;
                                                                DecimalFormat formato = new  DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                                                                double res= Double.parseDouble(formato.format(result));
                                                                t1.setText(" " + res);
                                                                }
        }
        });
    }
}
