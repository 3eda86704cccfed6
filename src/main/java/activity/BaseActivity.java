package activity;

import androidx.appcompat.app.AppCompatActivity;

/** The activity that hosts the calendar preference screens. */
public abstract class BaseActivity extends AppCompatActivity {
}
