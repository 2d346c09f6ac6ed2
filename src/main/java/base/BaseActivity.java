package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's own base class for its screens.
 */
public class BaseActivity extends AppCompatActivity {
}
