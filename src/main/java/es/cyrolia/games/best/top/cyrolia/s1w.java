package es.cyrolia.games.best.top.cyrolia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Info screen: tells the user what the wheel screens do.
 */
public class s1w extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s1w);
    }
}
