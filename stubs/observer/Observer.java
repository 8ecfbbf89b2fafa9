// Stands in for the observer type the state classes keep a set of (observer.Observer); no member of it is
// called.
package observer;

public interface Observer {
}
