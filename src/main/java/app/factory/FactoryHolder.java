/*
 * Static holder whose getFactory returns a DefaultFactory assigned when the class loads.
 */
package app.factory;

public abstract class FactoryHolder{

	private static final Factory DEFAULT_FACTORY = new DefaultFactory();

	private static volatile Factory factory;

	static{
		factory = DEFAULT_FACTORY;
	}

	public static Factory getFactory(){
		return factory;
	}
}
