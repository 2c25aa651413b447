package ru.zalvero.ng.engine.manager.theme

// Json:
/*
{
    "<key>": {<ThemeColor>},
    ...
}
*/
class Theme : HashMap<String, ThemeColor>()
