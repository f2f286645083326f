package io.dalterio.buddhacomics.presentation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.bumptech.glide.Glide
import io.dalterio.buddhacomics.R

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Glide's start runs GlideAppModule, which builds the app's component that the screens use.
        Glide.get(this)
        setContentView(R.layout.activity_main)
        NavController(this, R.id.nav_host_fragment, R.xml.nav_graph)
    }
}
