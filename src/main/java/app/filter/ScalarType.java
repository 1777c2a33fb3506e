/*
 * Lists the custom GraphQL scalar types under Apollo's ScalarType contract. Each constant pairs
 * the schema's scalar name, returned by typeName(), with a fully qualified Java class name,
 * returned by className(). Both methods return fixed strings, so the constants hold no state.
 */
package app.filter;

public enum ScalarType implements com.apollographql.apollo.api.ScalarType {
    BIGINT {
        @Override
        public String typeName() {
            return "BigInt";
        }

        @Override
        public String className() {
            return "java.lang.Object";
        }
    },
    CURSOR {
        @Override
        public String typeName() {
            return "Cursor";
        }

        @Override
        public String className() {
            return "java.lang.Object";
        }
    },
    DATE {
        @Override
        public String typeName() {
            return "Date";
        }

        @Override
        public String className() {
            return "java.lang.Object";
        }
    },
    DATETIME {
        @Override
        public String typeName() {
            return "Datetime";
        }

        @Override
        public String className() {
            return "java.lang.Object";
        }
    },
    /**
     * ID is the only constant whose values are declared as java.lang.String; the other five
     * scalars map to java.lang.Object, which leaves their concrete representation open.
     */
    ID {
        @Override
        public String typeName() {
            return "ID";
        }

        @Override
        public String className() {
            return "java.lang.String";
        }
    },
    SLUG {
        @Override
        public String typeName() {
            return "Slug";
        }

        @Override
        public String className() {
            return "java.lang.Object";
        }
    };
}
