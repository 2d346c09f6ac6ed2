package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jaltetia.gbwasahppro.RepeatedTextActivity;

public class ShareClickListener implements View.OnClickListener {

    public final RepeatedTextActivity activity;

    public ShareClickListener(RepeatedTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.content.isEmpty()) {
            Toast.makeText(activity, "Nothing to share, generate the text first", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, activity.content);
        activity.startActivity(Intent.createChooser(send, "Share via"));
    }
}
