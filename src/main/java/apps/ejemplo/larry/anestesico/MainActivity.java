/*
 * Collects a weight and an age, checks a fixed expiry instant at startup, and routes the user to
 * Amida or ester or opens one of three image dialogs. onCreate binds the views and then calls
 * expirad. If the current time is past the cutoff, expirad sets the static flag catalog_outdated
 * and shows a dialog that cannot be cancelled. That dialog's only button opens a web page and ends
 * the process. Both navigation buttons require the weight and age fields to be non-empty. They
 * pass only the weight, as the string extra "peso", which both target activities parse. The three
 * modal methods share one layout and the modal field.
 */
package apps.ejemplo.larry.anestesico;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.github.chrisbanes.photoview.PhotoView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends AppCompatActivity {

    EditText t1, t2;
    /**
     * Points at the same view as t1 (R.id.pes). Amida and ester get the weight in their intent.
     */
    public TextView pesp;
    Button amid, est,emb,pka,fda;
    Dialog modal;
    /**
     * Only expirad assigns this, setting it to 1 once the cutoff has passed. Because it is static,
     * the value lasts as long as the process does.
     */
    public static int catalog_outdated = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //------------------------ Botones -----------------------------------
        amid = (Button) findViewById(R.id.amid);
        est = (Button) findViewById(R.id.este);
        pesp = (TextView) findViewById(R.id.pes);
        emb = (Button) findViewById(R.id.emb);
        pka = (Button) findViewById(R.id.pka);
        fda = (Button) findViewById(R.id.fda);
        t1 = (EditText) findViewById(R.id.pes);
        // The age field is checked only for emptiness and is never sent to the next screen.
        t2 = (EditText) findViewById(R.id.edad);
            // A ParseException from the fixed date text is logged, and startup continues without
            // showing the expiry dialog.
            try {
                expirad();
            }catch ( ParseException e ){
                e.printStackTrace();
            }
//======================= IMAGEN DE AMIDA ===================================================================================================================================================
      amid.setOnClickListener(new View.OnClickListener() {
      @Override
            public void onClick(View v) {
                // Only emptiness is checked here. Amida reads the weight with Integer.parseInt,
                // which throws on text such as "70.5".
                if (t1.getText().toString().length()==0 || t2.getText().toString().length()==0) {
                    Toast.makeText(getApplicationContext(), "INGRESE LOS DATOS REQUERIDOS.", Toast.LENGTH_SHORT).show();
                } else {
                Intent next = new Intent(getApplicationContext(), Amida.class);
                // The weight is sent as a raw string under "peso", the key that Amida and ester
                // both read.
                next.putExtra("peso", t1.getText().toString());
                startActivity(next);
            }
            }
      });
        // This repeats the Amida check and hand-off, but targets ester.
        est.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (t1.getText().toString().length()==0 || t2.getText().toString().length()==0) {
                    Toast.makeText(getApplicationContext(), "INGRESE LOS DATOS REQUERIDOS.", Toast.LENGTH_SHORT).show();
                } else {
                Intent next = new Intent(getApplicationContext(), ester.class );
                next.putExtra("peso", t1.getText().toString());
                startActivity(next);
                    }
                }
        });


// ================= LLAMADO DEL MODAL =========================================================
        emb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModalA(view);

            }
        });
        pka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModalA1(view);

            }
        });
        fda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModalA2(view);

            }
        });
    }

//========================= INICIO DE LA FUNCION EXPIRADO =======================================================================================================
    public void expirad() throws ParseException{
        String dateString = "4/5/2020 12:00";
        // The pattern reads the day before the month. Parsing uses the device's default time zone,
        // so the cutoff instant depends on that setting.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        Date date2 = dateFormat.parse(dateString);

    // This compares epoch milliseconds. Only a time strictly after the cutoff sets the flag and
    // shows the dialog.
    if (System.currentTimeMillis() > date2.getTime()){
        catalog_outdated = 1;
        Expirado();
    }
    }
    //====================== CUADRO DE DIALOGO =====================================================================
    private void Expirado(){
        // With setCancelable(false) and a single positive button, back cannot dismiss the dialog.
        // The button starts an ACTION_VIEW intent for the URI and then calls System.exit(0), which
        // ends the whole process.
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Fecha Caducidad");
        builder.setMessage("Demo finalizada. Compre la aplicacion para seguir utilizandola, * Recuerde que debe desinstalar este demo para comprar la aplicacion completa *")
                .setPositiveButton("Sí comprar ahora", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=app.ejemplo.elebe.antibiotico");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        System.exit(0);
                    }
                }).setCancelable(false).show();

    }
    // ========== INICIO DE LA FUNCION DEL MODAL ============================================================================
    public  void ModalA (View view){
        // Each call builds a new Dialog and stores it in modal. The close listener reads that
        // field when tapped, so it dismisses the most recently created dialog. The transparent
        // window background leaves only the layout's own drawing visible. PhotoView lets the user
        // zoom and pan the image.
        modal = new Dialog(this);
        modal.setContentView(R.layout.modal_result);
        Button boton = (Button)modal.findViewById(R.id.ent);
        TextView close = (TextView) modal.findViewById(R.id.close);
        PhotoView gifImageView = (PhotoView) modal.findViewById(R.id.photo_view);
        TextView result = (TextView) modal.findViewById(R.id.dimelo);

        result.setText("Indicaciones de uso de anestesicos locales en embarazadas y mujeres en perido de lactancia: ");
        gifImageView.setImageResource(R.drawable.emb);

        close.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            modal.dismiss();
            }
        });
        modal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        modal.show();
    }
    /**
     * This works like ModalA and differs only in the caption and the drawable.
     */
    public  void ModalA1 (View view){
        modal = new Dialog(this);
        modal.setContentView(R.layout.modal_result);
        Button boton = (Button)modal.findViewById(R.id.ent);
        TextView close = (TextView) modal.findViewById(R.id.close);
        PhotoView gifImageView = (PhotoView) modal.findViewById(R.id.photo_view);
        TextView result = (TextView) modal.findViewById(R.id.dimelo);

        result.setText("Indicaciones en pka: ");
        gifImageView.setImageResource(R.drawable.pka);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modal.dismiss();
            }
        });
        modal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        modal.show();
    }
    /**
     * This works like ModalA and differs only in the caption and the drawable.
     */
    public  void ModalA2 (View view){
        modal = new Dialog(this);
        modal.setContentView(R.layout.modal_result);
        Button boton = (Button)modal.findViewById(R.id.ent);
        TextView close = (TextView) modal.findViewById(R.id.close);
        PhotoView gifImageView = (PhotoView) modal.findViewById(R.id.photo_view);
        TextView result = (TextView) modal.findViewById(R.id.dimelo);

        result.setText("Clasificación de la FDA");
        gifImageView.setImageResource(R.drawable.fda);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modal.dismiss();
            }
        });
        modal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        modal.show();
    }
}
