# Writes, from R.java, public.xml (each resource's fixed id) and placeholders.xml (the blank
# drawables and fonts of the JavaScript packages, whose names are too long for aapt's file names).
/ class [a-z]+ \{/ { type = $5 }
/=0x/ {
  split($4, field, /[=;]/); name = field[1]
  if (type == "style") gsub(/_/, ".", name)
  ids = ids "  <public type=\"" type "\" name=\"" name "\" id=\"" field[2] "\"/>\n"
  if (name !~ /^__node_modules_/) next
  if (type == "drawable") blanks = blanks "  <drawable name=\"" name "\">#00000000</drawable>\n"
  else blanks = blanks "  <item type=\"raw\" name=\"" name "\">@raw/blank_font</item>\n"
}
END {
  printf "<resources>\n%s</resources>\n", ids > (out "/public.xml")
  printf "<resources>\n%s</resources>\n", blanks > (out "/placeholders.xml")
}
