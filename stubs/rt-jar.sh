#!/bin/sh
# Stand-in for Java 8's rt.jar, which no registry here serves: when no file is at the
# path that SymbolFinder.main() names, makes one there from the java.* modules of the
# JDK on the PATH, with their package folders at the jar's root as in rt.jar.
set -e
jar=/usr/lib/jvm/java-8-openjdk/jre/lib/rt.jar
[ -f "$jar" ] && exit 0
home=$(dirname "$(dirname "$(readlink -f "$(command -v java)")")")
tmp=$(mktemp -d)
"$home/bin/jimage" extract --include 'regex:/java\..*' --dir "$tmp" "$home/lib/modules"
for m in "$tmp"/*; do set -- "$@" -C "$m" .; done
mkdir -p "$(dirname "$jar")"
"$home/bin/jar" cf "$jar" "$@"
rm -rf "$tmp"
