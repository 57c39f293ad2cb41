// Stand-in for android.support.v7.app.AppCompatActivity (appcompat-v7, which grantor 2.5 is built against and
// no registry here serves): the androidx AppCompatActivity under the old name.
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
