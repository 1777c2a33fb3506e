/*
 * Package-private class with no members.
 */
package pl.minerex.aktywna.rest;

class Node {
}
