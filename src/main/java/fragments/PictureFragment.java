/*
 * Lists the image files of the status folder inside the shared status layout; VideoFragment makes
 * the same call with only the extension filter changed.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jaltetia.gbwasahppro.R;

import adapter.StatusAdapter;

/**
 * The pictures of the status folder, each with a Save button.
 */
public class PictureFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        StatusAdapter.show(view, StatusAdapter.STATUS_FOLDER, false, ".jpg", ".png");
        return view;
    }
}
