/*
 * An empty Factory implementation that is visible only inside its package.
 */
package app.factory;

class DefaultFactory implements Factory{
}
