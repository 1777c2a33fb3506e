/*
 * A public interface that declares no methods; DefaultFactory implements it.
 */
package app.factory;

public interface Factory{
}
