package app.filter;

/**
 * Each constant returns a name from d() and a fully qualified Java class name from g(). Only ID
 * maps to java.lang.String; every other constant maps to java.lang.Object.
 */
public enum ScalarType implements j1.p_2 {
    BIGINT {
        @Override
        public String d() {
            return "BigInt";
        }

        @Override
        public String g() {
            return "java.lang.Object";
        }
    },
    CURSOR {
        @Override
        public String d() {
            return "Cursor";
        }

        @Override
        public String g() {
            return "java.lang.Object";
        }
    },
    DATE {
        @Override
        public String d() {
            return "Date";
        }

        @Override
        public String g() {
            return "java.lang.Object";
        }
    },
    DATETIME {
        @Override
        public String d() {
            return "Datetime";
        }

        @Override
        public String g() {
            return "java.lang.Object";
        }
    },
    ID {
        @Override
        public String d() {
            return "ID";
        }

        @Override
        public String g() {
            return "java.lang.String";
        }
    },
    SLUG {
        @Override
        public String d() {
            return "Slug";
        }

        @Override
        public String g() {
            return "java.lang.Object";
        }
    };
}
