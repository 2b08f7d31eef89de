/*
 * Page of a pager. Its whole view is a TextView showing the "title" string from its arguments, so
 * it must be created with an arguments Bundle holding that key.
 */
package carpet.carpcrist.cristian.zaragozapilar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Pagina que muestra el texto de su argumento "title".
 */
public class OneFragments extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached to the container because the pager adds the page itself. The
        // fragment_one layout's root must be a TextView for this cast to work.
        TextView texto = (TextView) inflater.inflate(R.layout.fragment_one, container, false);
        texto.setText(getArguments().getString("title"));
        return texto;
    }
}
