// Stands in for androidx.viewbinding.ViewBinding under its published name; extends the obfuscated p1.a.
package viewbinding;

public interface ViewBinding extends p1.a {
}
