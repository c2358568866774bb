#!/bin/sh
# Builds target/classes and target/app.ap_ against Robolectric's android-all.
set -e
v=14-robolectric-10818077
mvn -q dependency:get -Dartifact=org.robolectric:android-all:$v
jar=~/.m2/repository/org/robolectric/android-all/$v/android-all-$v.jar
javac -cp $jar -d target/classes src/main/java/com/ralnerex/science14247/*.java
# Keeps every id of R.java at its value in the packed table.
mkdir -p target/ids/values
awk 'BEGIN{print "<resources>"} / class /{t=$(NF-1)} / int /{sub(";","",$6); print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"; if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"} END{print "</resources>"}' \
  src/main/java/com/ralnerex/science14247/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I $jar -F target/app.ap_
